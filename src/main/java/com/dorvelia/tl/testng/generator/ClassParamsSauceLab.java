/*
 * Builds one TestNG test for each combination of site, browser index and test case name, where the
 * names come from SauceGroupDatabase.getGroupClass for each requested group. Browser, version and
 * OS lists are read by the same index, so the latter two need at least as many entries as the
 * browser list. Every test gets the same blank device parameters and a single class named from
 * PackageName plus a mapped test case name.
 */
package com.dorvelia.tl.testng.generator;

import com.dorvelia.tl.testng.generator.util.Parameters;
import com.dorvelia.tl.testng.generator.util.SauceGroupDatabase;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.jdom2.Element;

public class ClassParamsSauceLab {

    public static void setDetails(
	    Element rootElement,
	    LinkedList<String> groupList,
	    LinkedList<String> siteList,
	    LinkedList<String> browserList,
	    LinkedList<String> browserVersionList,
	    LinkedList<String> osList)
	    throws Exception {

	for (int siteCtr = 0; siteCtr < siteList.size(); siteCtr++) {
	    for (int brwsrCtr = 0; brwsrCtr < browserList.size(); brwsrCtr++) {
	    	for(String groupName : groupList){
	        	List<String> testcaseList = SauceGroupDatabase.getGroupClass(groupName);
	        	for (String testCaseName : testcaseList){
	            Map<String, String> testParams = new LinkedHashMap<String, String>();
		    Element testElement = new Element("test");
		    // The test case name comes first, so the same site and browser yield a distinct test
		    // name per case, e.g. "Login_qa_chrome_90_Windows".
		    testElement.setAttribute("name",
		    		 testCaseName+"_"+siteList.get(siteCtr) + "_"
			    + browserList.get(brwsrCtr) + "_"
			    + browserVersionList.get(brwsrCtr).trim()
			    + "_" + osList.get(brwsrCtr).trim());
		    testElement.setAttribute("preserve-order", "true");

		    testParams.put("browser", browserList.get(brwsrCtr));
		    testParams.put("browserVersion",
			    browserVersionList.get(brwsrCtr));
		    testParams.put("os", osList.get(brwsrCtr));
		    testParams.put("omniture", "");
		    testParams.put("omniture_XmlFileName", "");
		    testParams.put("device", "");
		    testParams.put("deviceOrientation", "");
		    testParams.put("deviceType", "");
		    testParams.put("appiumPort", "");
		    testParams.put("app", "");
		    testParams.put("webSite", siteList.get(siteCtr));
		    for (String keyStr : testParams.keySet()) {
			Parameters.createParamXMl(testElement, keyStr,
				testParams.get(keyStr));
		    }
          System.out.println("Package name: "+System.getenv("PackageName"));
		    
		    System.out.println("Test Case Name: "+testCaseName);
		    // Four smoke test names resolve to a shared class: both Practice names map to
		    // StudentDashboard and both Insruct names map to InstructTest. Any other name is used
		    // as the class name unchanged.
		    String realTestCaseName = testCaseName;
		    if(testCaseName.equals("Practice_Desktop_Smoke_Test")){
		    	 realTestCaseName = "StudentDashboard";
		    }
		    else if(testCaseName.equals("Practice_Device_Smoke_Test")){
		    	 realTestCaseName = "StudentDashboard";
		    }
		    
		    else if(testCaseName.equals("Insruct_Desktop_Smoke_Test")){
		    	 realTestCaseName = "InstructTest";
		    }
		    
		    else if(testCaseName.equals("Insruct_Device_Smoke_Test")){
		    	 realTestCaseName = "InstructTest";
		    }
		    
		    Element classes = new Element("classes");
		    Element clazz = new Element("class");
		    // If PackageName is unset, string concatenation renders it as "null", giving
		    // "null.<class>".
		    clazz.setAttribute("name", System.getenv("PackageName")+"."+ realTestCaseName);
		    classes.addContent(clazz);
		    testElement.addContent(classes);
		    rootElement.addContent(testElement);
	  
	    }
	}
	}
	}
    }
}
