/*
 * Builds TestNG test elements from browser lists and many device and Appium environment variables.
 * setDetails emits one test per browser index and test case name, while setBrowserStackDetails
 * emits one test per browser index whose classes and methods come from the PackagesBase tree. In
 * both, the version and OS lists are read by the browser index, so they must be at least as long
 * as the browser list; setBrowserStackDetails also needs osVersionList to be that long. Parameters
 * are collected in insertion order and written through Parameters.createParamXMl, then the classes
 * block is attached and the test is appended to the root.
 */
package com.dorvelia.tl.testng.generator;

import com.dorvelia.tl.testng.generator.util.Parameters;
import com.testng.automateon.ClassesBaseClass;
import com.testng.automateon.PackagesBase;
import com.testng.automateon.PackagesClass;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;

import org.jdom2.Element;

public class SelectTestParameters {

	public static void setDetails(Element rootElement,
			LinkedList<String> testCaseList, LinkedList<String> browserList,
			LinkedList<String> browserVersionList, LinkedList<String> osList)
					throws Exception {

		// Browser is the outer loop, so for browsers A, B and cases X, Y the tests come out in the
		// order (A,X), (A,Y), (B,X), (B,Y).
		for (int brwsrCtr = 0; brwsrCtr < browserList.size(); brwsrCtr++) {
			for (int caseCtr = 0; caseCtr < testCaseList.size(); caseCtr++) {
				Map<String, String> testParams = new LinkedHashMap<String, String>();
				String TestCaseName = testCaseList.get(caseCtr);
				Element testElement = new Element("test");
				// An unset Website-2-Test is concatenated into the name as "null".
				testElement.setAttribute("name",TestCaseName + "_"
						+ System.getenv("Website-2-Test") + "_"
						+  browserList.get(brwsrCtr) + "_"
						+ (browserVersionList.get(brwsrCtr)).trim()
						+ "_"
						+ (osList.get(brwsrCtr)).trim());
				testElement.setAttribute("preserve-order", "true");

				// These environment values are read again for each test but are the same every
				// time, so every test gets identical device settings.
				String device = System.getenv("Device");
				String orientation = System.getenv("DeviceOrientation");
                String deviceType = System.getenv("DeviceType");
				String machineUrl = System.getenv("MachineUrl");
				String deviceId = System.getenv("deviceId");
				String bundleId = System.getenv("bundleId");
				String appPackage = System.getenv("appPackage");
				String packageActivity = System.getenv("packageActivity");
				String appiumTimeout = System.getenv("appiumTimeout");
				String appiumLocation = System.getenv("appiumLocation");
				String appiumWsIpAddress = System.getenv("appiumWsIpAddress");
				String deviceResolution = System.getenv("deviceResolution");

				testParams.put("browser", browserList.get(brwsrCtr));
				testParams.put("browserVersion", browserVersionList.get(brwsrCtr));
				testParams.put("os", osList.get(brwsrCtr));
				testParams.put("omniture", "N");
				testParams.put("omniture_XmlFileName", "");
				testParams.put("device", getNotNull(device));

				// An unset or empty DeviceOrientation defaults to portrait.
				if (getNotNull(orientation).equals("")) {
					testParams.put("deviceOrientation", "portrait");
				} else {

					testParams.put("deviceOrientation", getNotNull(orientation));
				}

				testParams.put("deviceType", getNotNull(deviceType));
				testParams.put("appiumPort", getNotNull(machineUrl));

				testParams.put("deviceId", getNotNull(deviceId));
				testParams.put("bundleId", getNotNull(bundleId));
				testParams.put("appPackage", getNotNull(appPackage));
				testParams.put("packageActivity", getNotNull(packageActivity));
				// An unset or empty appiumTimeout defaults to "600"; any other value is passed
				// through as text without validation.
				if (getNotNull(appiumTimeout).equals("")) {
					testParams.put("appiumTimeout", "600");
				} else {
					testParams.put("appiumTimeout", getNotNull(appiumTimeout));
				}

				testParams.put("appiumLocation", getNotNull(appiumLocation));
				testParams.put("appiumWsIpAddress",
						getNotNull(appiumWsIpAddress));
				testParams.put("deviceResolution",
						getNotNull(deviceResolution));

				testParams.put("app", "");
				for (String keyStr : testParams.keySet()) {

					Parameters.createParamXMl(testElement, keyStr,
							testParams.get(keyStr));
				}

				Element classes = new Element("classes");
				Element clazz = new Element("class");
				// The class name is PackageName plus the raw test case name, with no name mapping
				// like the one in the Sauce builder.
				clazz.setAttribute("name", System.getenv("PackageName")+"."+TestCaseName);
				classes.addContent(clazz);
				testElement.addContent(classes);
				rootElement.addContent(testElement);
			}

		}

	}

	/**
	 * Unlike setDetails, this produces one test per browser index with no site or test case loop,
	 * and every test gets the same class list.
	 */
	public static void setBrowserStackDetails(Element rootElement,
			LinkedList<String> browserList,
			LinkedList<String> browserVersionList, LinkedList<String> osList,
			LinkedList<String> osVersionList, PackagesBase packagesBase)
					throws Exception {

		for (int brwsrCtr = 0; brwsrCtr < browserList.size(); brwsrCtr++) {

			Map<String, String> testParams = new LinkedHashMap<String, String>();
			Element testElement = new Element("test");
			// The name has no test case part: Website-2-Test "qa", browser "chrome", version "90"
			// and OS "Windows" give "qa_chrome_90_Windows".
			testElement.setAttribute("name",
					System.getenv("Website-2-Test") + "_"
							+ browserList.get(brwsrCtr) + "_"
							+ browserVersionList.get(brwsrCtr).trim()
							+ "_" + osList.get(brwsrCtr).trim());
			testElement.setAttribute("preserve-order", "true");

			String device = System.getenv("Device");
			String orientation = System.getenv("DeviceOrientation");
			String deviceType = System.getenv("DeviceType");
			String machineUrl = System.getenv("MachineUrl");
			String deviceId = System.getenv("deviceId");
			String bundleId = System.getenv("bundleId");
			String appPackage = System.getenv("appPackage");
			String packageActivity = System.getenv("packageActivity");
			String appiumTimeout = System.getenv("appiumTimeout");
			String appiumLocation = System.getenv("appiumLocation");
			String appiumWsIpAddress = System.getenv("appiumWsIpAddress");
			String deviceResolution = System.getenv("deviceResolution");

			// For "iPad" or "Android" in any letter case, the version list entry is taken as the
			// device name and the OS list entry as the device type, with blank browser version and
			// OS. Other browsers take device and device type from the environment instead.
			if (browserList.get(brwsrCtr).toLowerCase().equals("ipad")
					|| browserList.get(brwsrCtr).toLowerCase().equals("android")) {

				// Storing device name, type, etc.
				testParams.put("browser", browserList.get(brwsrCtr));
				testParams.put("browserVersion", ""); // no browser version for devices
				testParams.put("device",
						browserVersionList.get(brwsrCtr));
				testParams.put("deviceType", osList.get(brwsrCtr));
				testParams.put("os","");
			} else {
				testParams.put("browser", browserList.get(brwsrCtr));
				testParams.put("browserVersion",browserVersionList.get(brwsrCtr));
				testParams.put("device", getNotNull(device));
				testParams.put("deviceType", getNotNull(deviceType));
				testParams.put("os", osList.get(brwsrCtr));
			}

			testParams.put("osVersion",osVersionList.get(brwsrCtr));
			testParams.put("omniture", "N");
			testParams.put("omniture_XmlFileName", "");

			if (getNotNull(orientation).equals("")) {
				testParams.put("deviceOrientation", "portrait");
			} else {

				testParams.put("deviceOrientation", getNotNull(orientation));
			}

			testParams.put("appiumPort", getNotNull(machineUrl));

			testParams.put("deviceId", getNotNull(deviceId));
			testParams.put("bundleId", getNotNull(bundleId));
			testParams.put("appPackage", getNotNull(appPackage));
			testParams.put("packageActivity", getNotNull(packageActivity));
			if (getNotNull(appiumTimeout).equals("")) {
				testParams.put("appiumTimeout", "600");
			} else {
				testParams.put("appiumTimeout", getNotNull(appiumTimeout));
			}

			testParams.put("appiumLocation", getNotNull(appiumLocation));
			testParams.put("appiumWsIpAddress", getNotNull(appiumWsIpAddress));
			// Putting appiumLocation again stores the same value and keeps its first position in
			// the LinkedHashMap, so it is written once.
			testParams.put("appiumLocation", getNotNull(appiumLocation));
			testParams.put("deviceResolution", getNotNull(deviceResolution));

			testParams.put("app", "");
			for (String keyStr : testParams.keySet()) {

				Parameters.createParamXMl(testElement, keyStr,
						testParams.get(keyStr));
			}
			
			Element xmlClasses = new Element("classes");
			// A null package list or null class list is skipped, which leaves an empty classes
			// element. Each class is named package.class.
			LinkedList<PackagesClass> packagesClasses=  packagesBase.getPackages();
			if(packagesClasses!=null){
				for(PackagesClass packagesClass:packagesClasses){
					LinkedList<ClassesBaseClass> classes = packagesClass.getClasses();
					if(classes!=null){
						for(ClassesBaseClass classesBaseClass: classes){
							String packagename = packagesClass.getPackageName();
							Element clazz = new Element("class");
							String TestCaseName = classesBaseClass.getClassName();
							clazz.setAttribute("name",packagename+"."+TestCaseName);
							LinkedList<String> methodNames= classesBaseClass.getMethods();
							// A class with a method list gets a methods element that includes each
							// named method. With a null list no methods element is added, so no
							// method filter is written for that class.
							if(methodNames!=null){
								Element methodElement = new Element("methods");
								for (String methodName : methodNames) {
									
									Element includeElement = new Element("include");
									includeElement.setAttribute("name",methodName);
									methodElement.addContent(includeElement);
								}
								clazz.addContent(methodElement);
							}
							
							xmlClasses.addContent(clazz);
						}
					}
				}
			}
			testElement.addContent(xmlClasses);
			rootElement.addContent(testElement);
		}

	}

	/**
	 * Same null-to-empty mapping as in GenerateXmlthruJdom2, used so that unset variables become
	 * blank parameter values.
	 */
	public static String getNotNull(String systemParam) {
		if (systemParam == null) {
			return "";
		} else {
			return systemParam;
		}

	}

}
