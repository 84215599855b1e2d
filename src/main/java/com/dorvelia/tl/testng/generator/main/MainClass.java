/*
 * Prints a start message, then hands all work to SetJenkinEnv.generate.
 */
package com.dorvelia.tl.testng.generator.main;

import com.dorvelia.tl.testng.generator.SetJenkinEnv;

public class MainClass 
{
	public static void main(String[] args) 
	{
		System.out.println("Start building the Testng XML");
		SetJenkinEnv.generate();
 	}

}
