/*
 * Holds a class name and an ordered list of its method names in public fields, with plain getters
 * and setters.
 */
package com.testng.automateon;

import java.util.LinkedList;

public class ClassesBaseClass {
	public String className; 
	public LinkedList<String> methods;
	
	public String getClassName() {
		return className;
	}
	public void setClassName(String className) {
		this.className = className;
	}
	public LinkedList<String> getMethods() {
		return methods;
	}
	/**
	 * Stores the caller's list itself without copying, so later edits to that list show up here.
	 */
	public void setMethods(LinkedList<String> methods) {
		this.methods = methods;
	}
	
}
