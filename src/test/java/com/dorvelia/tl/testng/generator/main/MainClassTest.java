/*
 * Starts MainClass as a separate Java process in a fresh temporary directory, with an environment
 * built only from name/value pairs, and parses the testng.xml it leaves there with JDOM. exec
 * launches the child and keeps its combined output and directory in fields; run adds the success
 * checks and the parse. The cases cover the browserstack, grid and saucelabs environments,
 * checkbox variables, selected tests and groups, masking of secrets in the log, and a run with no
 * environment.
 */
package com.dorvelia.tl.testng.generator.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.jdom2.Element;
import org.jdom2.input.SAXBuilder;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs MainClass in a child JVM, as the Jenkins job does, and reads the testng.xml it writes.
 */
public class MainClassTest {

	/**
	 * One package with two classes: LoginTest names two methods and CartTest names none, so
	 * include elements are expected only under LoginTest.
	 */
	private static final String SELECT_TEST = "{\"packages\":[{\"packageName\":\"com.acme.tests\",\"classes\":["
			+ "{\"className\":\"LoginTest\",\"methods\":[\"validLogin\",\"emptyPassword\"]},{\"className\":\"CartTest\"}]}]}";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Combined stdout and stderr of the last child, also used as the assertion failure message.
	 */
	private String output;

	private File dir;

	/**
	 * Arguments alternate name and value, so an odd count makes the loop read past the array. The
	 * child uses the same java binary and class path as the test JVM.
	 */
	private int exec(String... env) throws Exception {
		dir = folder.newFolder();
		ProcessBuilder builder = new ProcessBuilder(
				new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
				System.getProperty("java.class.path"), MainClass.class.getName());
		builder.directory(dir).redirectErrorStream(true);
		Map<String, String> environment = builder.environment();
		// The inherited environment is dropped, so the child sees only the pairs given here and
		// each test must pass every variable it relies on, such as PackageName.
		environment.clear();
		for (int i = 0; i < env.length; i += 2) {
			environment.put(env[i], env[i + 1]);
		}
		Process process = builder.start();
		// Output is read to its end before waitFor, so the child cannot stall on a full pipe.
		output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		return process.waitFor();
	}

	private Element run(String... env) throws Exception {
		int exitCode = exec(env);
		assertEquals(output, 0, exitCode);
		File xml = new File(dir, "testng.xml");
		assertTrue(output, xml.isFile());
		return new SAXBuilder().build(xml).getRootElement();
	}

	/**
	 * Returns the value of the first direct parameter child with the given name, or null if none;
	 * nested elements are not searched, so suite and test parameters are read separately.
	 */
	public static String param(Element element, String name) {
		for (Element parameter : element.getChildren("parameter")) {
			if (parameter.getAttributeValue("name").equals(name)) {
				return parameter.getAttributeValue("value");
			}
		}
		return null;
	}

	/**
	 * An empty expected string means the parameter was written with an empty value; null means it
	 * is absent.
	 */
	private static void assertTest(Element test, String name, String browser, String browserVersion,
			String os, String osVersion, String device) {
		assertEquals(name, test.getAttributeValue("name"));
		assertEquals(browser, param(test, "browser"));
		assertEquals(browserVersion, param(test, "browserVersion"));
		assertEquals(os, param(test, "os"));
		assertEquals(osVersion, param(test, "osVersion"));
		assertEquals(device, param(test, "device"));
	}

	@Test
	public void browserStackJobWritesOneTestPerCheckedBox() throws Exception {
		// Checkbox variables are named browser:version:OS and count only when set to true, so the
		// false FIREFOX box leaves four tests from five boxes.
		Element suite = run("Environment", "browserstack", "Website-2-Test", "shop", "ExecutionName", "Nightly",
				"executionType", "parallel", "concurrency", "tests", "threadCount", "3", "RecordVideo", "yes",
				"applitoolApiKey", "apiKey42", "S3SecretKey", "s3Secret42",
				"CHROME:47:Windows 8.1", "true", "SAFARI:8:OS X 10.10", "true", "IPAD:iPad Air:MAC", "true",
				"FIREFOX:43:Windows 8.1", "false", "HTC One X Emulator:4.4:Linux", "true", "Select-Test", SELECT_TEST);

		assertEquals("Nightly", suite.getAttributeValue("name"));
		assertEquals("tests", suite.getAttributeValue("parallel"));
		assertEquals("3", suite.getAttributeValue("thread-count"));
		assertEquals("yes", param(suite, "recordVideo"));
		assertEquals("apiKey42", param(suite, "applitoolApiKey"));
		assertEquals("s3Secret42", param(suite, "awss3SecretKey"));
		// Only the log line starting at Suites Parameters is checked: both secret values must
		// appear there as **** and never in raw form.
		String printed = output.substring(output.indexOf("Suites Parameters"));
		printed = printed.substring(0, printed.indexOf('\n'));
		assertTrue(printed, printed.contains("applitoolApiKey=****") && printed.contains("awss3SecretKey=****"));
		assertFalse(printed, printed.contains("apiKey42") || printed.contains("s3Secret42"));

		List<Element> tests = suite.getChildren("test");
		assertEquals(4, tests.size());
		// On browserstack the OS is split before its last word: Windows 8.1 gives os Windows and
		// osVersion 8.1, and only Windows enters the name.
		assertTest(tests.get(0), "shop_CHROME_47_Windows", "CHROME", "47", "Windows", "8.1", "");
		assertTest(tests.get(1), "shop_SAFARI_8_OS X", "SAFARI", "8", "OS X", "10.10", "");
		// For the IPAD box the version slot becomes device and MAC becomes osVersion, leaving
		// browserVersion and os empty; a one-word OS such as Linux leaves osVersion empty.
		assertTest(tests.get(2), "shop_IPAD_iPad Air_MAC", "IPAD", "", "", "MAC", "iPad Air");
		assertTest(tests.get(3), "shop_HTC One X Emulator_4.4_Linux", "HTC One X Emulator", "4.4", "Linux", "", "");
		for (Element test : tests) {
			List<Element> classes = test.getChild("classes").getChildren("class");
			assertEquals(2, classes.size());
			assertEquals("com.acme.tests.LoginTest", classes.get(0).getAttributeValue("name"));
			List<Element> includes = classes.get(0).getChild("methods").getChildren("include");
			assertEquals(2, includes.size());
			assertEquals("validLogin", includes.get(0).getAttributeValue("name"));
			assertEquals("emptyPassword", includes.get(1).getAttributeValue("name"));
			assertEquals("com.acme.tests.CartTest", classes.get(1).getAttributeValue("name"));
			assertNull(classes.get(1).getChild("methods"));
		}
	}

	@Test
	public void gridKeepsTheOsWholeAndNamesAnUnnamedSuite() throws Exception {
		Element suite = run("Environment", "grid", "Website-2-Test", "shop", "executionType", "serial",
				"concurrency", "tests", "threadCount", "3", "RecordVideo", "yes",
				"FIREFOX:43:Windows 7", "true", "Select-Test", SELECT_TEST);

		// Without ExecutionName a default suite name is used, and serial execution omits parallel
		// and thread-count although concurrency and threadCount are set; grid also writes
		// recordVideo as no.
		assertEquals("Test Automation Report", suite.getAttributeValue("name"));
		assertNull(suite.getAttribute("parallel"));
		assertNull(suite.getAttribute("thread-count"));
		assertEquals("no", param(suite, "recordVideo"));
		List<Element> tests = suite.getChildren("test");
		assertEquals(1, tests.size());
		assertTest(tests.get(0), "shop_FIREFOX_43_Windows 7", "FIREFOX", "43", "Windows 7", "", "");
	}

	@Test
	public void sauceLabsWithoutSelectedTestsOrGroupsWritesNoTest() throws Exception {
		// Empty Select-Group and Select-Test still exit with 0 and write a suite, but with no test
		// elements.
		Element suite = run("Environment", "saucelabs", "Website-2-Test", "shop", "RecordVideo", "yes",
				"Select-Group", "", "Select-Test", "", "CHROME:47:Windows 7", "true");

		assertTrue(output, output.contains("Come to Group"));
		assertEquals("yes", param(suite, "recordVideo"));
		assertTrue(suite.getChildren("test").isEmpty());
	}

	@Test
	public void selectedGroupsReachSauceLabsAndGrid() throws Exception {
		Element suite = run("Environment", "saucelabs", "Website-2-Test", "shop", "PackageName", "com.acme.tests",
				"Select-Group", "brandcardcheckout", "CHROME:47:Windows 7", "true");
		assertEquals("com.acme.tests.BrandCardChkout",
				suite.getChild("test").getChild("classes").getChild("class").getAttributeValue("name"));

		// run replaces dir and output, so the second child's file is read on its own.
		suite = run("Environment", "grid", "Website-2-Test", "shop", "PackageName", "com.acme.tests",
				"Select-Group", "smoke", "CHROME:47:Windows 7", "true");
		Element test = suite.getChild("test");
		assertEquals("smoke", test.getChild("groups").getChild("define").getChild("include").getAttributeValue("name"));
		assertEquals("com.acme.tests", test.getChild("packages").getChild("package").getAttributeValue("name"));
	}

	@Test
	public void failedRunEndsWithAnError() throws Exception {
		// exec is used directly because run would fail on the nonzero exit; without Environment no
		// testng.xml may be left behind.
		assertNotEquals(0, exec("Website-2-Test", "shop", "Select-Test", SELECT_TEST));
		assertFalse(new File(dir, "testng.xml").exists());
	}

	@Test
	public void simulatorCheckboxWritesItsTest() throws Exception {
		// On saucelabs the upper-case simulator box is written as iPhone Simulator and the OS
		// stays whole, so osVersion is empty.
		Element suite = run("Environment", "saucelabs", "Website-2-Test", "shop", "Select-Test", SELECT_TEST,
				"FIREFOX:43:Windows 7", "true", "IPHONE SIMULATOR:8.2:OS X 10.10", "true");

		List<Element> tests = suite.getChildren("test");
		assertEquals(2, tests.size());
		assertTest(tests.get(0), "shop_FIREFOX_43_Windows 7", "FIREFOX", "43", "Windows 7", "", "");
		assertTest(tests.get(1), "shop_iPhone Simulator_8.2_OS X 10.10", "iPhone Simulator", "8.2",
				"OS X 10.10", "", "");
	}
}
