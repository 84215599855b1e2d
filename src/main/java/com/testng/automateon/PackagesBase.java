/*
 * Holds an ordered list of PackagesClass entries, reachable as a public field or through its
 * getter and setter.
 */
package com.testng.automateon;

import java.util.LinkedList;

public class PackagesBase {

	public LinkedList<PackagesClass> packages;

	public LinkedList<PackagesClass> getPackages() {
		return packages;
	}

	public void setPackages(LinkedList<PackagesClass> packages) {
		this.packages = packages;
	}
}
