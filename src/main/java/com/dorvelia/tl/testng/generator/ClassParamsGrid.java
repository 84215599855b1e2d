/*
 * Builds TestNG test elements for the grid run, one per pairing of site and browser index, and
 * appends each to the given root element. The browser, version and OS lists are read in step by
 * the same index, so the version and OS lists must hold at least as many entries as the browser
 * list. Each test gets a fixed set of parameters, a group definition named "all" that includes
 * every requested group, and a packages block read from the PackageName environment variable.
 */
package com.dorvelia.tl.testng.generator;

import com.dorvelia.tl.testng.generator.util.Parameters;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;

import org.jdom2.Element;

/**
 * @This class is used to set details of test node in testng file by fetching details from environment variables.
 */   

public class ClassParamsGrid {

    
    /**
     * @This method is used to set parameters and classes details of test node in testng file.
     * @param rootElement
     * @param groupList
     * @param siteList
     * @param browserList
     * @param browserVersionList
     * @param osList
     * @throws Exception
     */
    public static void setDetails(Element rootElement, LinkedList<String> groupList, LinkedList<String> siteList,
            LinkedList<String> browserList, LinkedList<String> browserVersionList, LinkedList<String> osList)
            throws Exception {

        for (int siteCtr = 0; siteCtr < siteList.size(); siteCtr++) {
            for (int brwsrCtr = 0; brwsrCtr < browserList.size(); brwsrCtr++) {

                // LinkedHashMap keeps insertion order, so parameters are emitted in the order they
                // are put below. A fresh map for each test keeps values from leaking between
                // tests.
                Map<String, String> testParams = new LinkedHashMap<String, String>();
                Element testElement = new Element("test");
                // Only the version and OS parts are trimmed in the name. For example, site "qa",
                // browser "chrome", version " 90 " and OS "Windows" give "qa_chrome_90_Windows",
                // while the parameter values below keep their raw spacing.
                testElement.setAttribute("name",
                        siteList.get(siteCtr) + "_" + browserList.get(brwsrCtr) + "_"
                                + browserVersionList.get(brwsrCtr).trim() + "_"
                                + osList.get(brwsrCtr).trim());
                testElement.setAttribute("preserve-order", "true");

                testParams.put("browser", browserList.get(brwsrCtr));
                testParams.put("browserVersion", browserVersionList.get(brwsrCtr));
                testParams.put("os", osList.get(brwsrCtr));

                // Device and mobile parameters are always present but blank for grid runs.
                testParams.put("omniture", "");
                testParams.put("omniture_XmlFileName", "");
                testParams.put("device", "");
                testParams.put("deviceOrientation", "");
                testParams.put("deviceType", "");
                testParams.put("appiumPort", "");

                testParams.put("app", "");
                testParams.put("webSite", siteList.get(siteCtr));

                for (String keyStr : testParams.keySet()) {
                    Parameters.createParamXMl(testElement, keyStr, testParams.get(keyStr));
                }
                // The "all" group bundles every name in groupList, and the run block includes only
                // that one group, so an empty groupList yields a define with no includes.
                Element groups = new Element("groups");
                Element define = new Element("define");
                define.setAttribute("name", "all");
                for (String groupStr : groupList) {
                    Element includeElement = new Element("include");
                    includeElement.setAttribute("name", groupStr);
                    define.addContent(includeElement);
                }
                Element runElement = new Element("run");
                Element includeAllElement = new Element("include");
                includeAllElement.setAttribute("name", "all");
                runElement.addContent(includeAllElement);
                groups.addContent(define);
                groups.addContent(runElement);
                Element packagesElement = new Element("packages");
                try{
                	// Each comma-separated entry becomes its own package element without trimming,
                	// so "a.b, c.d" produces the names "a.b" and " c.d".
                	String[] packageListArray = System.getenv("PackageName").split(",");
                	for (int i=0; i < packageListArray.length; i++){
                		 Element packageElement= new Element("package");
                		 packageElement.setAttribute("name",packageListArray[i]);
                		 packagesElement.addContent(packageElement);
                	}
                }
                catch(ArrayIndexOutOfBoundsException e){
                	System.out.println("Only 1 Package is present");
                }
                testElement.addContent(groups);
                testElement.addContent(packagesElement);
                rootElement.addContent(testElement);
            }
        }
    }
}
