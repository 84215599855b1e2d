/*
 * Pairs a package name with an ordered list of ClassesBaseClass entries. The getter and setter
 * pass the list by reference, so it is shared with the caller.
 */
package com.testng.automateon;

import java.util.LinkedList;

public class PackagesClass {
	public String packageName; 
	public LinkedList<ClassesBaseClass> classes;
	
	public String getPackageName() {
		return packageName;
	}
	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}
	public LinkedList<ClassesBaseClass> getClasses() {
		return classes;
	}
	public void setClasses(LinkedList<ClassesBaseClass> classes) {
		this.classes = classes;
	}
	
}
