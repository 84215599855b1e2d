/*
 * Calls two of the setDetails generators directly on bare suite elements and checks each resulting
 * test element: its name, its browser, browserVersion and os parameters, and its single class.
 */
package com.dorvelia.tl.testng.generator;

import static com.dorvelia.tl.testng.generator.main.MainClassTest.param;
import static org.junit.Assert.assertEquals;

import com.dorvelia.tl.testng.generator.util.SauceGroupDatabase;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.jdom2.Element;
import org.junit.Test;

/**
 * The public setDetails calls, with PackageName=com.acme.tests set by surefire.
 */
public class SetDetailsTest {

	/**
	 * Copies the values into a LinkedList, the list type passed to every setDetails call in these
	 * tests; unlike Arrays.asList alone, the copy can grow and shrink.
	 */
	static LinkedList<String> list(String... values) {
		return new LinkedList<String>(Arrays.asList(values));
	}

	@Test
	public void selectTestParametersWritesATestPerBrowserAndTestCase() throws Exception {
		Element suite = new Element("suite");
		SelectTestParameters.setDetails(suite, list("LoginTest", "CartTest"), list("CHROME", "FIREFOX"),
				list("47", "43"), list("Windows 7", "Windows 8"));

		List<Element> tests = suite.getChildren("test");
		assertEquals(4, tests.size());
		// Browsers form the outer loop and test cases the inner one, and the browser, version and
		// OS lists are paired by index, not crossed: two cases times two browsers gives four
		// tests, CHROME with 47 and Windows 7, FIREFOX with 43 and Windows 8.
		String[][] expected = { { "LoginTest", "CHROME", "47", "Windows 7" }, { "CartTest", "CHROME", "47", "Windows 7" },
				{ "LoginTest", "FIREFOX", "43", "Windows 8" }, { "CartTest", "FIREFOX", "43", "Windows 8" } };
		for (int i = 0; i < expected.length; i++) {
			Element test = tests.get(i);
			// The site part comes from this JVM's Website-2-Test variable; when it is unset,
			// getenv returns null and the expected name holds the text null.
			assertEquals(expected[i][0] + "_" + System.getenv("Website-2-Test") + "_" + expected[i][1] + "_"
					+ expected[i][2] + "_" + expected[i][3], test.getAttributeValue("name"));
			assertEquals(expected[i][1], param(test, "browser"));
			assertEquals(expected[i][2], param(test, "browserVersion"));
			assertEquals(expected[i][3], param(test, "os"));
			assertEquals("com.acme.tests." + expected[i][0],
					test.getChild("classes").getChild("class").getAttributeValue("name"));
		}
	}

	@Test
	public void sauceLabWritesATestPerClassOfTheGroup() throws Exception {
		Element suite = new Element("suite");
		ClassParamsSauceLab.setDetails(suite, list("homepage"), list("shop"), list("CHROME"), list("47"),
				list("Windows 7"));

		// The loop expects one test per class of the group, in the lookup's order, each class name
		// prefixed to site_browser_version_os.
		List<String> classNames = SauceGroupDatabase.getGroupClass("homepage");
		List<Element> tests = suite.getChildren("test");
		assertEquals(6, tests.size());
		assertEquals("com.acme.tests.ContactUs", tests.get(1).getChild("classes").getChild("class").getAttributeValue("name"));
		for (int i = 0; i < tests.size(); i++) {
			Element test = tests.get(i);
			assertEquals(classNames.get(i) + "_shop_CHROME_47_Windows 7", test.getAttributeValue("name"));
			assertEquals("CHROME", param(test, "browser"));
			assertEquals("47", param(test, "browserVersion"));
			assertEquals("Windows 7", param(test, "os"));
			assertEquals("shop", param(test, "webSite"));
			assertEquals("com.acme.tests." + classNames.get(i),
					test.getChild("classes").getChild("class").getAttributeValue("name"));
		}
	}
}
