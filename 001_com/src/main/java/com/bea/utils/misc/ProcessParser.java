/*
 * Reads the license file into license-group text blocks and builds ProcessGroup objects from them.
 * The text comes from a reader passed to the constructor, or else from the file at ProcessUtil's
 * path. It is joined, stripped of comment blocks and split into groups once, and the groups are
 * then kept in processGroupStrList for later calls on the same parser. getProcessGroup turns one
 * group's elements into Process objects, each given the group's product, release, attributes and
 * gen type. getProcessGroupList does this for every group in file order.
 */
package com.bea.utils.misc;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

class ProcessParser {
  /**
   * The reader is closed after the first read, so from then on the kept group strings are the only
   * source.
   */
  private InputStreamReader isr = null;
  private List processGroupStrList = null;
  
  ProcessParser(InputStreamReader isr) {
    this.isr = isr;
  }
  
  ProcessParser() {
  }

 /**
  * getProcessGroupList
  * @return java.util.List
  * @throws ProcessException
  */ 
  List getProcessGroupList() throws ProcessException {
    getProcessGroupStrList();
    List retList = null;
    String processGroupStr = null;
    for (int i = 0 ; i < processGroupStrList.size() ; i++ ) {
      //get each group element for parsing
      processGroupStr = (String) processGroupStrList.get(i);
      if (retList == null) {
	retList = new ArrayList();
      }
      // Each group is looked up again by its own product and release. If two groups share both
      // values, the first of them is returned for each.
      retList.add(getProcessGroup(ProcessParserHelper.getProduct(processGroupStr), ProcessParserHelper.getRelease(processGroupStr)));
    }
    return retList;
  }
  
  
  private void getProcessGroupStrList() throws ProcessException {
 
    try {
      // Reading happens only on first use, and later calls reuse the stored list.
      if (processGroupStrList == null) {
	if (isr == null) {
          isr = getProcessFileStream();
	}
        String chainedStr = ProcessParserHelper.getChainedStr(isr);
        chainedStr = ProcessParserHelper.inMemoryRemoveCommentBlocks(chainedStr);
        processGroupStrList = ProcessParserHelper.getGroupList(chainedStr);
      }
    } catch(Exception e) {
      // Any read or parse failure, including tampering detected by the helper, is reported with
      // one generic message.
      throw new ProcessException("Exception occurred while reading the license file.");
    } finally {
      // The reader is closed even when reading fails, and errors from closing are ignored.
      if (isr != null)
	try {isr.close();} catch (Exception ex) {}
    }
  }
    
 /**
  * getProcessGroup
  * @param prod java.lang.String
  * @param rel java.lang.String
  * @return ProcessGroup
  * @throws ProcessException
  */ 
  ProcessGroup getProcessGroup(String prod, String rel) throws ProcessException {
    getProcessGroupStrList();
    ProcessGroup processGroup = new ProcessGroup();
    String chainedGroupStr = ProcessParserHelper.getGroup(prod, rel, processGroupStrList);
    // When a group matches, product and release are read back from its text, so the group keeps
    // the file's spelling. For example, the file's "My Prod" is kept even when the request said
    // "MyProd".
    if (chainedGroupStr == null) {
      throw new ProcessException("Error: Can not find: " + prod + " " + rel + " in the license file.");
    }
    prod = ProcessParserHelper.getProduct(chainedGroupStr);
    rel  = ProcessParserHelper.getRelease(chainedGroupStr);
    processGroup.setProduct(prod);
    processGroup.setRelease(rel);
    List compList=ProcessParserHelper.getComponentList(chainedGroupStr); 
    for (int i = 0 ; i < compList.size() ; i++) {
      chainedGroupStr = (String) compList.get(i);
      Properties chainedGroupStr_Props = ProcessParserHelper.getComponentProp(chainedGroupStr);
      Process process = new Process(prod, rel);
      process.setProperties(chainedGroupStr_Props);
      int type = ProcessUtil.getGenType(chainedGroupStr_Props);
      process.setGenType(type);
      processGroup.addComponent(process);
    }
    return processGroup;
  }
     
 
  private InputStreamReader getProcessFileStream() throws Exception {
    File processFileName = null;
    try {
      processFileName = ProcessUtil.getProcessPathName();
      return new InputStreamReader(new FileInputStream(processFileName));
    }catch(Exception e) {
      // The failure is rewrapped as a plain Exception with the same message, which
      // getProcessGroupStrList then turns into a ProcessException.
      throw new Exception(e.getMessage());
    }
 
  }
  
}
