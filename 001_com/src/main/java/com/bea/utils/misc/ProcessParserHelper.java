/*
 * String-scanning helpers that take apart the license file's XML-like text without an XML parser.
 * The text is first joined into one line, then comment blocks are cut out, then it is split into
 * license-group blocks. Each block yields a product, a release, its elements, and each element's
 * attributes as Properties. Matching depends on exact markers and on attribute values being in
 * double quotes.
 */
package com.bea.utils.misc;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

class ProcessParserHelper {
  final static String GROUP_A = "<license-group";
  final static String GROUP_B = "</license-group>";
  final static String ELEMENT_A = "<license";
  final static String ELEMENT_B = "/>";
  final static String COMMENT_A = "<!--";
  final static String COMMENT_B = "-->";
  final static String PROCESS_NAME = "license.bea";
  
  /**
   * Joins all lines trimmed, with no separator, so attribute values cannot span lines with
   * meaningful spaces; only &amp; is unescaped.
   */
  static String getChainedStr(InputStreamReader isr) throws Exception {
    BufferedReader br = new BufferedReader(isr);
    String line = null;
    StringBuffer buff = new StringBuffer();
    while ((line = br.readLine()) != null) {
      line = line.replaceAll("&amp;", "&");
      buff.append(line.trim());
    }
    return buff.toString();
  }
  
  /**
   *
   * @param s String
   * @return List
   * @throws ProcessException
   */
  static List getGroupList(String s) throws ProcessException{
    // Each pass takes the text from the first group start through the first group end, then
    // deletes everything up to that end, so any text between groups is dropped.
    StringBuffer chainedStr = new StringBuffer(s.toString());
    List groupList = new ArrayList();
    int startIndex = 0;
    int endIndex = 0;
    String groupStr = null;
    while(chainedStr.indexOf(GROUP_A) != -1) {
      startIndex = chainedStr.indexOf(GROUP_A);
      endIndex = chainedStr.indexOf(GROUP_B);
      groupStr = chainedStr.substring(startIndex, endIndex + (GROUP_B.length()));
      groupList.add(groupStr);
      chainedStr = chainedStr.delete(0, endIndex + (GROUP_B.length()));
      if (endIndex == -1) {
        throw new ProcessException("Error: License file has been tampered.");
      }
    }
    return groupList;
  }


  static String getGroup(String p, String r, List groupList) {
    StringBuffer prodList = new StringBuffer(p);
    // remove all spaces from productname
    for(int i=0; i < prodList.length(); i++)
    	if( prodList.charAt(i) == ' ') {
		prodList.delete(i, i+1);
		i--;
	}
    String group = null;
    for (int i = 0 ; i < groupList.size() ; i++) {
      String processGrouStr = (String) groupList.get(i);
      
      StringBuffer sp = new StringBuffer(processGrouStr);
      // remove all spaces
      for(int j=0; j < sp.length(); j++)
      	  if(sp.charAt(j) == ' ') {
       		sp.delete(j, j+1);
       		j--;
      	  }
      // Spaces are removed from both the product and the group text before matching, and the
      // closing > requires release to be the tag's last attribute. Example: product="My Product"
      // release="1.0" becomes product="MyProduct"release="1.0">, which matches a request for "My
      // Product" or "MyProduct" with release "1.0".
      String chkStr = ProcessGroup.PRODUCT + "=\"" + prodList.toString() + "\"" + ProcessGroup.RELEASE + "=\"" + r + "\">";
      if (sp.toString().indexOf(chkStr) != -1) {
        group = processGrouStr;
	break;
      }
    }
    return group;
  } 


  static String getProduct(String group) {
    // Takes the first double-quoted value after the first occurrence of the word product in the
    // text, then trims it.
    String prod = group.substring(group.indexOf(ProcessGroup.PRODUCT));
    prod = prod.substring((prod.indexOf("\"")) + 1);
    prod = prod.substring(0, prod.indexOf("\""));
    return prod.trim();
  }


  static String getRelease(String group) {
    String rel = null;
    rel = group.substring(group.indexOf(ProcessGroup.RELEASE));
    rel = rel.substring((rel.indexOf("\"")) + 1);
    rel = rel.substring(0, rel.indexOf("\""));
    return rel.trim();
  }


  static List getComponentList(String group) throws ProcessException {
    // Scanning starts at product=, so the group's own "<license-group" tag is not mistaken for an
    // element. Each element is the text between "<license" and the next "/>".
    StringBuffer sbuf = new StringBuffer(group.substring(group.indexOf(ProcessGroup.PRODUCT + "=")));
    List elements = new ArrayList();
    String element = null;
    int startIndex = 0;
    int endIndex = 0;
    while(sbuf.indexOf(ELEMENT_A) != -1) {
      startIndex = sbuf.indexOf(ELEMENT_A);
      endIndex = sbuf.indexOf(ELEMENT_B);
      element = sbuf.substring(startIndex + ELEMENT_A.length(), endIndex);
      elements.add(element);
      sbuf = sbuf.delete(0, endIndex + ELEMENT_B.length());
      if (endIndex == -1)
        throw new ProcessException("Error: License file has been tampered.");
    }
    return elements;
  }

  static Properties getComponentProp(String element) {
    String tmp = new String(element);
    String key = null;
    Properties prop = new Properties();
    // Each pass uses the text before the next = as the key and the next double-quoted text as the
    // value. Example: ` component="A" units="5"` gives component=A and units=5.
    while (tmp.indexOf("=") != -1) {
      key = tmp.substring(0, tmp.indexOf("="));
      tmp = tmp.substring(tmp.indexOf("\"") + 1);
      String value = tmp.substring(0, tmp.indexOf("\""));
      tmp = tmp.substring(tmp.indexOf("\"") + 1);
      prop.setProperty(key.trim(), value.trim());
    }
    return prop;
  }

  static String inMemoryRemoveCommentBlocks(String chainedStr) {
    StringBuffer buf = new StringBuffer(chainedStr);
    if( buf == null )
	return null;
    int commentStartIndex = buf.indexOf(COMMENT_A);
    while (commentStartIndex > -1) {
      int commentEndIndex = buf.indexOf(COMMENT_B);
      // A comment with no end marker is cut through to the end of the text.
      commentEndIndex = (commentEndIndex == -1) ? buf.length() : commentEndIndex + COMMENT_B.length();
      buf = buf.delete(commentStartIndex, commentEndIndex);
      commentStartIndex = buf.indexOf(COMMENT_A);
    }
    return buf.toString();
  }
  
}
