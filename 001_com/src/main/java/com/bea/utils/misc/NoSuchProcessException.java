package com.bea.utils.misc;

/**
 * Signals that no matching process entry exists; it carries only the caller's message.
 */
public final class NoSuchProcessException extends ProcessException {
  /**
   * Constructor for NoSuchProcessException
   * @param msg java.lang.String
   */
  public NoSuchProcessException(String msg) {
    super(msg);
  }
}
