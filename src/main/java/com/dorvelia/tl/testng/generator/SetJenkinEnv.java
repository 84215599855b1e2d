/*
 * Reads job parameters from environment variables and turns them into a test-case list, a group
 * list, a one-entry site list and four parallel browser, browser-version, OS and OS-version lists,
 * then hands them with a JSON-parsed PackagesBase to GenerateXmlthruJdom2.create. generate is the
 * entry point and does nothing unless Select-Group or Select-Test is set. Each platform is a fixed
 * "browser:version:os" string that is also the name of an environment variable; getBrowserDetails,
 * or getChecked followed by getBrowserDetailsEmulators, adds one item to each of the four lists
 * when that variable is "true". The four lists therefore grow together and stay aligned by index.
 * The order of calls in generate fixes the order of the entries.
 */
package com.dorvelia.tl.testng.generator;

import com.google.gson.Gson;
import com.testng.automateon.PackagesBase;

import java.util.LinkedList;

/**
 * This class is responsible for generating testng.xml based on the job
 * parameter.
 *
 */
public class SetJenkinEnv {

	/**
	 * Generates a testng.xml file based on the parameter passed in the jenkins
	 * job
	 */
	public static void generate() {
		// Runs only when at least one of the two selection variables exists, even if empty; when
		// both are unset, no lists are built and create is never called.
		if ((System.getenv("Select-Group") != null) || (System.getenv("Select-Test") != null)) {
			LinkedList<String> testGroupList;
			LinkedList<String> testCaseList;
			// These four lists are filled in step: each platform accepted below appends exactly
			// one item to every one of them, so index i across browserList, browserVersionList,
			// osList and osVersionList describes one platform.
			LinkedList<String> siteList = new LinkedList<String>();
			LinkedList<String> browserList = new LinkedList<String>();
			LinkedList<String> browserVersionList = new LinkedList<String>();
			LinkedList<String> osList = new LinkedList<String>();
			PackagesBase packagebase;
			LinkedList<String> osVersionList = new LinkedList<String>();

			System.out.println("TestCase present");
			String browser_version_OS;
			// An unset Select-Group yields an empty list, so a job with only Select-Test still
			// passes a non-null group list.
			testGroupList = getTestOrgroupList(System.getenv("Select-Group"));
			testCaseList = getTestOrgroupList(System.getenv("Select-Test"));
			// Always exactly one site entry; an unset Website-2-Test becomes "" rather than null.
			siteList.add(getNotNull(System.getenv("Website-2-Test")));
			// The same Select-Test value split by commas above is also parsed here as JSON; if
			// parsing fails or the variable is unset, packagebase is null and is still passed to
			// create.
			packagebase = getSelectedTestList(System.getenv("Select-Test"));

			// Worked example: if the variable named "Edge:12:Windows 10" is "true" and Environment
			// contains "browserstack", the lists gain Edge, 12, Windows and 10; without that
			// Environment value they gain Edge, 12, "Windows 10" and "".
			browser_version_OS = "Edge:12:Windows 10";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);

			browser_version_OS = "Edge:10:Windows 10";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);

			// An empty middle field is kept by split, so this entry records browser CHROME with
			// version "" next to the versioned ones.
			browser_version_OS = "CHROME::Windows 8.1";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);

			browser_version_OS = "CHROME:47:Windows 8.1";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);

			browser_version_OS = "CHROME:46:Windows 8.1";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);

			browser_version_OS = "CHROME:45:Windows 8.1";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);
			browser_version_OS = "CHROME:44:Windows 8.1";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);
			browser_version_OS = "CHROME:43:Windows 8.1";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);

			browser_version_OS = "FIREFOX:43:Windows 8.1";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);
			browser_version_OS = "FIREFOX:42:Windows 8.1";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);
			browser_version_OS = "FIREFOX:41:Windows 8.1";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);
			browser_version_OS = "FIREFOX:40:Windows 8.1";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);
			browser_version_OS = "FIREFOX:39:Windows 8.1";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);
			browser_version_OS = "FIREFOX:38:Windows 8.1";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);
			browser_version_OS = "FIREFOX:35:Windows 8.1";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);
			browser_version_OS = "FIREFOX:30:Windows 8.1";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);
			browser_version_OS = "FIREFOX:34:Windows 8.1";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);
			browser_version_OS = "FIREFOX:24:Windows 8.1";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);

			browser_version_OS = "INTERNETEXPLORER:11:Windows 8.1";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);
			browser_version_OS = "CHROME::Windows 8";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);

			browser_version_OS = "CHROME:47:Windows 8";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);
			browser_version_OS = "CHROME:46:Windows 8";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);
			browser_version_OS = "CHROME:45:Windows 8";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);
			browser_version_OS = "CHROME:44:Windows 8";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);
			browser_version_OS = "CHROME:43:Windows 8";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);

			browser_version_OS = "FIREFOX:43:Windows 8";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);
			browser_version_OS = "FIREFOX:42:Windows 8";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);
			browser_version_OS = "FIREFOX:41:Windows 8";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);
			browser_version_OS = "FIREFOX:40:Windows 8";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);
			browser_version_OS = "FIREFOX:39:Windows 8";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);
			browser_version_OS = "FIREFOX:38:Windows 8";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);
			browser_version_OS = "FIREFOX:35:Windows 8";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);
			browser_version_OS = "FIREFOX:30:Windows 8";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);
			browser_version_OS = "FIREFOX:34:Windows 8";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);
			browser_version_OS = "FIREFOX:24:Windows 8";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);

			browser_version_OS = "INTERNETEXPLORER:10:Windows 8";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);
			browser_version_OS = "CHROME::Windows 7";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);

			browser_version_OS = "CHROME:47:Windows 7";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);
			browser_version_OS = "CHROME:46:Windows 7";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);
			browser_version_OS = "CHROME:45:Windows 7";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);
			browser_version_OS = "CHROME:44:Windows 7";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);
			browser_version_OS = "CHROME:43:Windows 7";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);

			browser_version_OS = "FIREFOX:43:Windows 7";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);
			browser_version_OS = "FIREFOX:42:Windows 7";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);
			browser_version_OS = "FIREFOX:41:Windows 7";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);
			browser_version_OS = "FIREFOX:40:Windows 7";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);
			browser_version_OS = "FIREFOX:39:Windows 7";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);
			browser_version_OS = "FIREFOX:38:Windows 7";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);
			browser_version_OS = "FIREFOX:35:Windows 7";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);
			browser_version_OS = "FIREFOX:30:Windows 7";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);
			browser_version_OS = "FIREFOX:34:Windows 7";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);
			browser_version_OS = "FIREFOX:24:Windows 7";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);

			browser_version_OS = "INTERNETEXPLORER:8:Windows 7";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);
			browser_version_OS = "INTERNETEXPLORER:9:Windows 7";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);
			browser_version_OS = "INTERNETEXPLORER:10:Windows 7";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);
			browser_version_OS = "INTERNETEXPLORER:11:Windows 7";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);
			browser_version_OS = "SAFARI:5:Windows 7";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);

			browser_version_OS = "FIREFOX:43:OS X El Capitan";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);

			browser_version_OS = "FIREFOX:42:OS X El Capitan";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);

			browser_version_OS = "CHROME:44:OS X El Capitan";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);

			browser_version_OS = "CHROME:40:OS X El Capitan";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);

			browser_version_OS = "CHROME:45:OS X El Capitan";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);

			browser_version_OS = "CHROME:46:OS X El Capitan";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);
			browser_version_OS = "CHROME:47:OS X El Capitan";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);

			// MAC

			browser_version_OS = "SAFARI:8:OS X 10.10";
			// "OS X 10.10" contains "os x" when lowercased, so in the browserstack branch it
			// becomes OS "OS X" and version "10.10"; otherwise the whole text goes to osList with
			// an empty version.
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);

			browser_version_OS = "SAFARI:8:OS X Yosemite";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);

			browser_version_OS = "SAFARI:9:OS X El Capitan";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);

			// IPAD entries carry the device name in the version slot; in the browserstack branch
			// the third field is written to both OS lists, giving IPAD, "iPhone 6", MAC, MAC.
			browser_version_OS = "IPAD:iPhone 6 Plus:MAC";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);

			browser_version_OS = "IPAD:iPhone 6:MAC";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);

			browser_version_OS = "IPAD:iPhone 5:MAC";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);

			browser_version_OS = "IPAD:iPhone 5S:MAC";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);

			browser_version_OS = "IPAD:iPhone 4S:MAC";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);

			browser_version_OS = "IPAD:iPad Air:MAC";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);

			browser_version_OS = "IPAD:iPad Mini 2:MAC";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);

			browser_version_OS = "IPAD:iPad 4th:MAC";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);

			browser_version_OS = "IPAD:iPad Mini:MAC";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);

			// The upper-case string is only the environment variable that is checked; the
			// mixed-case string below is what gets recorded, without another lookup or the
			// Environment split, so its OS version is always "".
			browser_version_OS = "IPHONE SIMULATOR:8.2:OS X 10.10";
			if (getChecked(browser_version_OS)) {
				browser_version_OS = "iPhone Simulator:8.2:OS X 10.10";
				getBrowserDetailsEmulators(browser_version_OS, browserList, browserVersionList, osList, osVersionList);
			}

			browser_version_OS = "IPHONE SIMULATOR:8.1:OS X 10.10";
			if (getChecked(browser_version_OS)) {
				browser_version_OS = "iPhone Simulator:8.1:OS X 10.10";
				getBrowserDetailsEmulators(browser_version_OS, browserList, browserVersionList, osList, osVersionList);
			}

			browser_version_OS = "IPAD SIMULATOR:8.2:OS X 10.10";
			if (getChecked(browser_version_OS)) {
				browser_version_OS = "iPad Simulator:8.2:OS X 10.10";
				getBrowserDetailsEmulators(browser_version_OS, browserList, browserVersionList, osList, osVersionList);
			}

			browser_version_OS = "IPAD SIMULATOR:8.1:OS X 10.10";
			if (getChecked(browser_version_OS)) {
				browser_version_OS = "iPad Simulator:8.1:OS X 10.10";
				getBrowserDetailsEmulators(browser_version_OS, browserList, browserVersionList, osList, osVersionList);
			}

			browser_version_OS = "IPAD SIMULATOR:8.0:OS X 10.10";
			if (getChecked(browser_version_OS)) {
				browser_version_OS = "iPad Simulator:8.0:OS X 10.10";
				getBrowserDetailsEmulators(browser_version_OS, browserList, browserVersionList, osList, osVersionList);
			}

			browser_version_OS = "IPAD SIMULATOR:7.1:OS X 10.10";
			if (getChecked(browser_version_OS)) {
				browser_version_OS = "iPad Simulator:7.1:OS X 10.10";
				getBrowserDetailsEmulators(browser_version_OS, browserList, browserVersionList, osList, osVersionList);
			}

			// ANDROID
			browser_version_OS = "ANDROID:Samsung Galaxy S5:ANDROID";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);

			browser_version_OS = "ANDROID:Samsung Galaxy S4:ANDROID";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);

			browser_version_OS = "ANDROID:Samsung Galaxy S3:ANDROID";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);

			browser_version_OS = "ANDROID:Samsung Galaxy Note 3:ANDROID";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);

			// Same two-step pattern as the simulators: the upper-case name is the checkbox
			// variable, the mixed-case string is what lands in the lists with OS "Linux" and
			// version "".
			browser_version_OS = "GOOGLE NEXUS 7 HD EMULATOR:4.4:Linux";
			if (getChecked(browser_version_OS)) {
				browser_version_OS = "Google Nexus 7 HD Emulator:4.4:Linux";
				getBrowserDetailsEmulators(browser_version_OS, browserList, browserVersionList, osList, osVersionList);
			}

			browser_version_OS = "GOOGLE NEXUS 7C EMULATOR:4.4:Linux";
			if (getChecked(browser_version_OS)) {
				browser_version_OS = "Google Nexus 7C Emulator:4.4:Linux";
				getBrowserDetailsEmulators(browser_version_OS, browserList, browserVersionList, osList, osVersionList);
			}

			browser_version_OS = "HTC EVO 3D EMULATOR:4.4:Linux";
			if (getChecked(browser_version_OS)) {
				browser_version_OS = "HTC Evo 3D Emulator:4.4:Linux";
				getBrowserDetailsEmulators(browser_version_OS, browserList, browserVersionList, osList, osVersionList);
			}

			browser_version_OS = "SAMSUNG GALAXY S4 EMULATOR:4.4:Linux";
			if (getChecked(browser_version_OS)) {
				browser_version_OS = "Samsung Galaxy S4 Emulator:4.4:Linux";
				getBrowserDetailsEmulators(browser_version_OS, browserList, browserVersionList, osList, osVersionList);
			}

			// These emulators go through getBrowserDetails, so the mixed-case string itself must
			// be the variable name set to "true"; under browserstack "Linux" has one word and
			// splits to OS Linux with version "".
			browser_version_OS = "HTC One X Emulator:4.4:Linux";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);

			browser_version_OS = "LG Nexus 4 Emulator:4.4:Linux";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);

			browser_version_OS = "LG Optimus 3D Emulator:4.4:Linux";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);

			browser_version_OS = "Motorola Atrix HD Emulator:4.4:Linux";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);

			browser_version_OS = "Google Nexus 7 HD Emulator:4.3:Linux";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);

			browser_version_OS = "Google Nexus 7C Emulator:4.3:Linux";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);

			browser_version_OS = "HTC Evo 3D Emulator:4.3:Linux";
			getBrowserDetails(browser_version_OS, browserList, browserVersionList, osList, osVersionList);

			// DeviceName is compared exactly and case-sensitively; the tested values are all
			// different, so at most one of these blocks adds an entry, again one item to each of
			// the four lists.
			if (getNotNull(System.getenv("DeviceName")).equals("Real iPad Safari")) {
				browserList.add("realipadsafari@safari");
				browserVersionList.add("");
				osList.add("iOS");
				osVersionList.add("");
			}
			if (getNotNull(System.getenv("DeviceName")).equals("Real iPad Mini Safari")) {
				browserList.add("realipadmini@safari");
				browserVersionList.add("");
				osList.add("iOS");
				osVersionList.add("");
			}
			if (getNotNull(System.getenv("DeviceName")).equals("Samsung Galaxy Tab 3")) {
				browserList.add("galaxytab3@chrome");
				browserVersionList.add("");
				// The adds here come in a different order from the other blocks, but each list
				// still gets one item, so index alignment holds.
				osVersionList.add("");
				osList.add("Android");
			}

			if (getNotNull(System.getenv("DeviceName")).equals("Samsung Galaxy Tab 10")) {
				browserList.add("galaxytab10@chrome");
				browserVersionList.add("");
				osList.add("Android");
				osVersionList.add("");
			}

			if (getNotNull(System.getenv("DeviceName")).equals("Nexus7 1st Gen")) {
				browserList.add("nexus7gen1@chrome");
				browserVersionList.add("");
				osList.add("Android");
				osVersionList.add("");
			}
			if (getNotNull(System.getenv("DeviceName")).equals("Nexus7 2nd Gen")) {
				browserList.add("nexus7gen2@chrome");
				browserVersionList.add("");
				osList.add("Android");
				osVersionList.add("");
			}

			// Two different DeviceName values produce the same chromedriver entry, with empty OS
			// and both versions empty.
			if (getNotNull(System.getenv("DeviceName")).equals("Samsung Galaxy Chrome")) {
				browserList.add("chromedriver");
				browserVersionList.add("");
				osList.add("");
				osVersionList.add("");
			}
			if (getNotNull(System.getenv("DeviceName")).equals("Nexus 7 Chrome")) {
				browserList.add("chromedriver");
				browserVersionList.add("");
				osList.add("");
				osVersionList.add("");
			}

			// Prints every list to standard output so the job log shows exactly what is passed to
			// create.
			System.out.println("testCaseList " + testCaseList);
			System.out.println("testGroupList " + testGroupList);

			System.out.println("siteList " + siteList);
			System.out.println("browserList " + browserList);
			System.out.println("browserVersionList " + browserVersionList);

			System.out.println("osList " + osList);
			
			System.out.println("osVersionList " + osVersionList);
			// Receives the lists in the order built above; a null packagebase and empty lists are
			// passed on unchanged.
			GenerateXmlthruJdom2.create(testCaseList, testGroupList, siteList, browserList, browserVersionList, osList, osVersionList,
					packagebase);
		}
	}
	/**
	 * Gets the test or group list given by the job parameter
	 * 
	 * @param systemParam
	 *            the system param
	 * @return the test or group list
	 */
	public static LinkedList<String> getTestOrgroupList(String systemParam) {

		// The list is returned whether or not anything was added, so callers never receive null.
		LinkedList<String> TestOrGroupList = new LinkedList<String>();

		try {
			if (systemParam == null) {
				// A null parameter gives an empty list.
				return TestOrGroupList;
			}
			// Items are split on bare commas and not trimmed: "a, b" gives "a" and " b", and ""
			// gives one empty string rather than an empty list.
			String[] testCaseArray = systemParam.split(",");
			for (int i = 0; i < testCaseArray.length; i++) {

				TestOrGroupList.add(testCaseArray[i]);
			}
		} catch (Exception e) {

		}

		return TestOrGroupList;
	}

	/**
	 * Gets the Selected Test list as PackagesBase object to be passed to
	 * testNG
	 * 
	 * @param systemParam
	 *            the system param
	 * @return the selected test list
	 */

	public static PackagesBase getSelectedTestList(String systemParam) {
		// Gson returns null for a null input string, so an unset parameter yields null without
		// reaching the catch; malformed JSON throws and also ends as null.
		Gson gson = new Gson();
		PackagesBase packagesBase = null;
		try {
			packagesBase = gson.fromJson(systemParam, PackagesBase.class);
		} catch (Exception e) {

		}
		return packagesBase;
	}

	/**
	 * Removes any null value present in the job param
	 * 
	 * @param systemParam
	 *            the system param
	 * @return the not null
	 */
	public static String getNotNull(String systemParam) {

		// Used before equals, contains and trim on environment values so that an unset variable
		// compares as "" instead of throwing a NullPointerException.
		if (systemParam == null) {
			return "";
		}
		return systemParam;
	}

	/**
	 * Gets the browser details for each browser to be used by TestNG
	 * 
	 * @param systemParam
	 *            the system param
	 * @param browserList
	 *            the browser list
	 * @param browserVersionList
	 *            the browser version list
	 * @param osList
	 *            the os list
	 * @param osVersionList
	 *            the os version list
	 */
	public static void getBrowserDetails(String systemParam, LinkedList<String> browserList,
			LinkedList<String> browserVersionList, LinkedList<String> osList, LinkedList<String> osVersionList) {

		// The whole "browser:version:os" string is the variable name; its value counts only if,
		// trimmed and lowercased, it is "true", so " TRUE " is accepted while "false", "yes" or an
		// unset variable add nothing.
		if ((System.getenv(systemParam) != null)
				&& System.getenv(systemParam).trim().toLowerCase().equals("true")) {

			// Every caller's string must have at least three colon-separated fields, or the index
			// reads below throw; an empty middle field, as in "CHROME::Windows 8", stays as "".
			String[] browserVersionAndOs = systemParam.split(":");

			browserList.add(browserVersionAndOs[0]);
			browserVersionList.add(browserVersionAndOs[1]);

			// The Environment test is a case-insensitive substring match; when it fails, the else
			// branch below stores the raw OS text with an empty version.
			if (getNotNull(System.getenv("Environment")).trim().toLowerCase().contains("browserstack")) {
				// Device entries whose first field is ipad or android in any case keep the third
				// field whole in both OS lists instead of splitting it into name and version.
				if ((browserVersionAndOs[0].toLowerCase().equals("ipad")
						|| browserVersionAndOs[0].toLowerCase().equals("android"))) {

					osList.add(browserVersionAndOs[2]);
					osVersionList.add(browserVersionAndOs[2]);
				} else{
					// The check lowercases, but the replace below matches "OS X" exactly; for "OS
					// X El Capitan" this gives OS "OS X" and version "El Capitan".
					if (browserVersionAndOs[2].toLowerCase().contains("os x"))

					{
						osList.add("OS X");

					osVersionList
							.add(browserVersionAndOs[2].replace("OS X", "").trim());
				} else {
					// Splits on single spaces and uses only the first two tokens: "Windows 8.1"
					// gives Windows and 8.1, "Windows 10" gives Windows and 10, and a one-word OS
					// gets version "".
					String[] osListparam = browserVersionAndOs[2].trim()
							.split(" ");
					osList.add(osListparam[0]);
					osVersionList.add(osListparam.length > 1 ? osListparam[1] : "");
				}
				}
                
			}

			else
			{
				// Outside the browserstack environment the OS keeps its full text, such as
				// "Windows 8.1", and no OS version is recorded.
				osList.add(browserVersionAndOs[2]);
				osVersionList.add("");
			}
		}

	}
	/**
	 * Gets the browser details for each emulators to be used by TestNG
	 * 
	 * @param systemParam
	 *            the system param
	 * @param browserList
	 *            the browser list
	 * @param browserVersionList
	 *            the browser version list
	 * @param osList
	 *            the os list
	 * @param osVersionList
	 *            the os version list
	 */
	public static void getBrowserDetailsEmulators(
			String systemParam, LinkedList<String> browserList,
			LinkedList<String> browserVersionList, LinkedList<String> osList, LinkedList<String> osVersionList) {

		// Reads no environment variable, so callers must call getChecked first; the string needs
		// at least three colon-separated fields or indexing throws.
		String[] browserVersionAndOs = systemParam.split(":");

		browserList.add(browserVersionAndOs[0]);
		browserVersionList.add(browserVersionAndOs[1]);

		// OS version is always "" here, whatever Environment holds.
		osList.add(browserVersionAndOs[2]);
		osVersionList.add("");

	}
	/**
	 * Gets the checked box value from the job parameter for each browser
	 * 
	 * @param systemParam
	 *            the system param
	 * @return the checked
	 */
	public static boolean getChecked(String systemParam) {
		// Uses the same test as getBrowserDetails: true only when the variable exists and, trimmed
		// and lowercased, equals "true"; an unset variable gives false.
		boolean status = false;
		if (System.getenv(systemParam) != null) {
			if (System.getenv(systemParam).trim().toLowerCase()
					.equals("true")) {
				status = true;
			}
		} else {
			status = false;
		}

		return status;
	}
}
