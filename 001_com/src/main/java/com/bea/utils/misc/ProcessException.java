/*
 * Checked base exception for license lookup and validation failures; the no-argument form supplies
 * a fixed license message.
 */
package com.bea.utils.misc;

public class ProcessException extends Exception {
  public ProcessException() {
    super("Got license exception.");
  }
  public ProcessException(String msg) {
    super(msg);
  }
}
