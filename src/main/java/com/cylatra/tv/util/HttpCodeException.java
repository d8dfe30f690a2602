/*
 * Exception carrying an HTTP status code together with the message and cause kept by ApiException.
 */
package com.cylatra.tv.util;

/**
 * Error response from the server.
 */
public class HttpCodeException extends ApiException {

  private final int statusCode;

  public HttpCodeException(int statusCode) {
    super();
    this.statusCode = statusCode;
  }

  public HttpCodeException(int statusCode, String message) {
    super(message);
    this.statusCode = statusCode;
  }

  public HttpCodeException(int statusCode, String message, Throwable cause) {
    super(message, cause);
    this.statusCode = statusCode;
  }


  public int getStatusCode() {
    return statusCode;
  }

  @Override
  public String toString() {
    // Nothing separates the two fields, so status 404 with message "Not found" prints as
    // HttpCodeException{statusCode=404message=Not found}.
    return "HttpCodeException{" +
        "statusCode=" + statusCode +
        "message=" + getMessage() +
        '}';
  }
}
