/*
 * Reads a fixed set of environment variables into an insertion-ordered map of suite parameters and
 * returns it, with each unset variable turned into an empty string by getNotNull. Several keys get
 * fixed values instead of environment input: testingType, requestId and reportPath are empty,
 * haveOmnitureTestCase is "N" and testDataUIMapsPath is "UI_Maps_And_Data". The recordVideo value
 * depends on the environment setting. A copy of the map with two keys overwritten is printed
 * before the unchanged map is returned.
 */
package com.dorvelia.tl.testng.generator;

import java.util.LinkedHashMap;
import java.util.Map;

public class Suite_Parameters {
	
	public static Map<String, String> getDetail() throws Exception {
		// LinkedHashMap keeps put order, so the printed map and any caller iterating it see keys
		// in the order they are added below.
		Map<String, String> suiteParams = new LinkedHashMap<String, String>();
		
		String gridURL = System.getenv("SeleniumGrid_url");
		String environment = System.getenv("Environment");
		String application2test=System.getenv("Application-to-Test");
    	String exeType = System.getenv("executionType");
    	String recordVideo = System.getenv("RecordVideo");
    	String captureImage = System.getenv("CaptureImage");
    	String sheetName = System.getenv("DataSource_SheetName");
    	String uiValidation=System.getenv("uiValidation");
    	String applitoolApiKey=System.getenv("applitoolApiKey");
    	String bucketName=System.getenv("S3bucketName");
    	String key=System.getenv("S3Key");
    	String secretKey=System.getenv("S3SecretKey");
    	String fileName=System.getenv("S3FileName"); 
    	String defaultSheet=System.getenv("DefaultSheet"); 
    	String propertyFile=System.getenv("PropertyFile"); 
    	
    	String automateOnDataImpl = System.getenv("AutomateOnDataImpl"); 

    	String webSite = System.getenv("Website-2-Test"); 

		suiteParams.put("testingType", ""); 
		suiteParams.put("requestId", ""); 
		suiteParams.put("reportPath","");
		suiteParams.put("haveOmnitureTestCase","N");
		
		if(getNotNull(environment).toLowerCase().contains("grid")){
			suiteParams.put("gridUrl", getNotNull(gridURL));
		}else{
			suiteParams.put("gridUrl", getNotNull(gridURL));
		}
		
		suiteParams.put("environment", getNotNull(environment).trim());
		// applicationToTest and executionType are trimmed and lowercased, while environment is
		// only trimmed, so the checks below lowercase it again.
		suiteParams.put("applicationToTest",getNotNull(application2test).trim().toLowerCase());
		suiteParams.put("executionType",getNotNull(exeType).trim().toLowerCase());
		
		
		// recordVideo comes from RecordVideo only when environment equals "saucelabs" or contains
		// "browserstack"; every other value gives "no". Example: " BrowserStack-Win " trims to
		// "BrowserStack-Win", lowercases to "browserstack-win", matches the contains test and
		// takes RecordVideo; "Local" gives "no".
		if(suiteParams.get("environment").trim().toLowerCase().equals("local")) {
			suiteParams.put("recordVideo", "no");
			
		}else if(suiteParams.get("environment").trim().toLowerCase().equals("saucelabs")) {
			suiteParams.put("recordVideo",getNotNull(recordVideo));
			
		}else if(suiteParams.get("environment").trim().toLowerCase().equals("devices")) {
			suiteParams.put("recordVideo","no");
			
		}else if(suiteParams.get("environment").trim().toLowerCase().contains("browserstack")) {
			
			suiteParams.put("recordVideo",getNotNull(recordVideo));
			
		}else {
			suiteParams.put("recordVideo","no");
		}
		
		// From here on, values are stored as read, with no trimming or case change.
		suiteParams.put("captureImage", getNotNull(captureImage));
		
// Get the test data
		suiteParams.put("testDataUIMapsPath", "UI_Maps_And_Data");
		suiteParams.put("dataSource_SheetName", getNotNull(sheetName));
		suiteParams.put("uiValidation", getNotNull(uiValidation));	
		
// applitool API key
		suiteParams.put("applitoolApiKey", getNotNull(applitoolApiKey));
// AWS Bucket Info
		suiteParams.put("bucketName", getNotNull(bucketName));
		suiteParams.put("awss3key", getNotNull(key));
		suiteParams.put("awss3SecretKey", getNotNull(secretKey));
		suiteParams.put("s3TestDataFileName", getNotNull(fileName)); // File Name

// Default sheet and property file
		suiteParams.put("defaultSheet", getNotNull(defaultSheet));	
		suiteParams.put("propertyFile", getNotNull(propertyFile));			
		suiteParams.put("automateOnDataImpl", getNotNull(automateOnDataImpl));
		
		suiteParams.put("webSite", getNotNull(webSite));
		
		// Mask secrets before printing
		Map<String, String> loggedParams = new LinkedHashMap<String, String>(suiteParams);
		loggedParams.put("applitoolApiKey", "****");
		loggedParams.put("awss3SecretKey", "****");
		System.out.println("Suites Parameters: "+loggedParams);
		return suiteParams;
	}
	
	/**
	 * Maps null to "" and returns any other string unchanged, including blank or untrimmed ones.
	 */
	public static String getNotNull(String systemParam) {
		if(systemParam==null) {
			return "";
		}
		return systemParam;
	}
}
