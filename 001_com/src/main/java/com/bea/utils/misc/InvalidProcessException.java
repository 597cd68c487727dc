/*
 * Final, message-only subtype of ProcessException, so any handler that catches ProcessException
 * also catches it.
 */
package com.bea.utils.misc;

public final class InvalidProcessException extends ProcessException {

  /**
   *
   * @param msg java.lang.String
   */
  public InvalidProcessException(String msg) {
    super(msg);
  }
}
