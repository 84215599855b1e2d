/*
 * Calls ClassParamsGrid.setDetails on a bare suite element with two groups and a single site,
 * browser, version and OS, then walks the JDOM tree it builds. It expects one test whose groups
 * define a meta-group named all holding each given group in order, a run block that includes only
 * all, and one package element per configured package name.
 */
package com.dorvelia.tl.testng.generator;

import static com.dorvelia.tl.testng.generator.SetDetailsTest.list;
import static com.dorvelia.tl.testng.generator.main.MainClassTest.param;
import static org.junit.Assert.assertEquals;

import java.util.List;

import org.jdom2.Element;
import org.junit.Test;

/**
 * ClassParamsGrid.setDetails, run by surefire with PackageName=com.acme.tests,com.acme.pages.
 */
public class ClassParamsGridTest {

	@Test
	public void gridWritesTheGroupsAndAPackagePerName() throws Exception {
		Element suite = new Element("suite");
		ClassParamsGrid.setDetails(suite, list("smoke", "regression"), list("shop"), list("CHROME"), list("47"),
				list("Windows 7"));

		Element test = suite.getChild("test");
		assertEquals(1, suite.getChildren("test").size());
		// Site, browser, version and OS are joined with underscores, and the OS keeps its space.
		assertEquals("shop_CHROME_47_Windows 7", test.getAttributeValue("name"));
		assertEquals("CHROME", param(test, "browser"));
		assertEquals("shop", param(test, "webSite"));
		Element define = test.getChild("groups").getChild("define");
		assertEquals("all", define.getAttributeValue("name"));
		List<Element> groups = define.getChildren("include");
		assertEquals(2, groups.size());
		assertEquals("smoke", groups.get(0).getAttributeValue("name"));
		assertEquals("regression", groups.get(1).getAttributeValue("name"));
		assertEquals("all", test.getChild("groups").getChild("run").getChild("include").getAttributeValue("name"));
		// Packages appear in the same order as the names in the package setting.
		List<Element> packages = test.getChild("packages").getChildren("package");
		assertEquals(2, packages.size());
		assertEquals("com.acme.tests", packages.get(0).getAttributeValue("name"));
		assertEquals("com.acme.pages", packages.get(1).getAttributeValue("name"));
	}
}
