/*
 * Appends a child element named parameter to the given jdom2 element, with the arguments as name
 * and value attributes.
 */
package com.dorvelia.tl.testng.generator.util;

import org.jdom2.Element;

public class Parameters {
	
	public static void createParamXMl(Element elem, String _key, String _value)throws Exception{
		Element param = new Element("parameter");
		param.setAttribute("name", _key);
		param.setAttribute("value", _value);
		elem.addContent(param);
	}

}
