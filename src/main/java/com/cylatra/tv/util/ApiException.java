package com.cylatra.tv.util;

/**
 * A call to the backend failed or was refused.
 */
public class ApiException extends RuntimeException {

  public ApiException() {
    super();
  }

  public ApiException(String message) {
    super(message);
  }

  public ApiException(String message, Throwable cause) {
    super(message, cause);
  }
}
