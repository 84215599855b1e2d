/*
 * Writes the testng.xml suite. It sets the suite name and optional parallel settings from
 * environment variables, adds suite parameters, then hands the suite element to one of three
 * builders chosen by the Environment and Select-Test variables. The finished document is
 * pretty-printed to standard output and written to testng.xml in the working directory. Any
 * exception, including a missing Environment variable, is wrapped in a RuntimeException.
 */
package com.dorvelia.tl.testng.generator;

import com.dorvelia.tl.testng.generator.util.Parameters;
import com.testng.automateon.PackagesBase;

import java.io.File;
import java.io.FileOutputStream;
import java.util.LinkedList;
import java.util.Map;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.output.Format;
import org.jdom2.output.XMLOutputter;

public class GenerateXmlthruJdom2 {

	public static void create(LinkedList<String> testCaseList,
			LinkedList<String> testGroupList, LinkedList<String> siteList,
			LinkedList<String> browserList,
			LinkedList<String> browserVersionList, LinkedList<String> osList,
			LinkedList<String> osVersionList, PackagesBase pakBase) {
		try {

			Document doc = new Document();
			Element suiteElement = new Element("suite");
			String threadCount = System.getenv("threadCount");
			String concurrency = System.getenv("concurrency");

			// Set Suite Name
			try {
				// If setting the name throws, the catch below falls back to a fixed report name.
				suiteElement.setAttribute("name",
						System.getenv("ExecutionName"));
			} catch (Exception e) {
				System.out.println("No value for ExecutionName");
				suiteElement.setAttribute("name", "Test Automation Report");
			}

			try {
				// An unset executionType throws on trim and is caught below, leaving the suite
				// without parallel and thread-count attributes. A value such as " Parallel " still
				// matches after trimming and lower-casing.
				if (System.getenv("executionType").trim().toLowerCase()
						.equals("parallel")) {
					suiteElement.setAttribute("parallel",
							getNotNull(concurrency));
					suiteElement.setAttribute("thread-count",
							getNotNull(threadCount));
				}
			} catch (Exception e) {
				System.out.println("No value for executionType");
			}

			// Get Map from class Suite_Parameters
			Map<String, String> suiteParams = Suite_Parameters.getDetail();
			for (String keyStr : suiteParams.keySet()) {
				Parameters.createParamXMl(suiteElement, keyStr,
						suiteParams.get(keyStr));
			}

			// A value of "grid" uses the select-test builder when Select-Test is non-empty and the
			// grid group builder otherwise. Any value containing "browserstack", or equal to
			// "devices", uses the select-test builder. Anything else takes the Sauce path, which
			// uses groups unless Select-Test is set.
			if (System.getenv("Environment").trim().toLowerCase()
					.equals("grid")) {
				if (!getNotNull(System.getenv("Select-Test")).equals("")) {
					SelectTestParameters.setBrowserStackDetails(suiteElement,
							browserList, browserVersionList, osList,
							osVersionList, pakBase);
				} else {
					ClassParamsGrid.setDetails(suiteElement, testGroupList,
							siteList, browserList, browserVersionList, osList);
				}
			}

			else if (System.getenv("Environment").trim().toLowerCase()
					.contains("browserstack")
					|| System.getenv("Environment").trim().toLowerCase()
							.equals("devices")) {

				SelectTestParameters.setBrowserStackDetails(suiteElement,
						browserList, browserVersionList, osList, osVersionList,
						pakBase);
			} else {
				System.out.println("Come to Sauce Lab ");
				if (getNotNull(System.getenv("Select-Test")).equals("")) {
					System.out.println("Come to Group ");
					ClassParamsSauceLab.setDetails(suiteElement, testGroupList,
							siteList, browserList, browserVersionList, osList);
				} else {
					System.out.println("Come to Select Test ");
					SelectTestParameters.setBrowserStackDetails(suiteElement,
							browserList, browserVersionList, osList,
							osVersionList, pakBase);
				}
			}

			doc.addContent(suiteElement);

			XMLOutputter xmlOutput = new XMLOutputter();
			xmlOutput.setFormat(Format.getPrettyFormat());
			xmlOutput.output(doc, System.out);
			System.out.println(doc);
			xmlOutput.output(doc, new FileOutputStream(new File(".",
					"testng.xml")));
		} catch (Exception exce) {
			throw new RuntimeException(exce);
		}
	}

	/**
	 * Maps null to an empty string so environment values can be compared with equals without a
	 * separate null check.
	 */
	public static String getNotNull(String systemParam) {
		if (systemParam == null) {
			return "";
		} else {
			return systemParam;
		}

	}
}
