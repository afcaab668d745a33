/*
 * Bridges the async HTTP client's JSON callbacks to the app's client handlers. The library calls
 * parseResponse to turn the body into the DTO named by the subclass's type argument, then passes
 * that object to onSuccess or onFailure. onSuccess maps the DTO's ret code to an ErrorType, and
 * only ret 0 reaches handleResponse. Every other outcome becomes an ErrorResponse sent through
 * dispatchFailure to the client handler's onFailure.
 */
package com.dallatix.simplr.client.handler;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dallatix.simplr.client.dto.BaseResponse;
import com.dallatix.simplr.service.ErrorResponse;
import com.dallatix.simplr.service.ErrorType;
import com.loopj.android.http.BaseJsonHttpResponseHandler;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.apache.http.Header;

public abstract class GsonResponseHandler<DTO_TYPE extends BaseResponse> extends BaseJsonHttpResponseHandler {

  /**
   * Receives every failure; when null, errors are only logged.
   */
  public BaseClientHandler clientHandler;

  public GsonResponseHandler(BaseClientHandler clientHandler) {
    this.clientHandler = clientHandler;
  }

  // Deserializes into the DTO type given as the subclass's type argument
  @SuppressWarnings("unchecked")
  private DTO_TYPE parseBody(String json) {
    try {
      Gson       gson = new Gson();
      // Reads the DTO class from the type argument of the direct superclass. The handler must
      // therefore be a direct parameterized subclass, such as an anonymous new
      // GsonResponseHandler<SomeResponse>(h){...}, or this cast fails.
      Type       type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
      DTO_TYPE response = gson.fromJson(json, type);
      return response;
    } catch (JsonSyntaxException e) {
      throw new JsonSyntaxException(e);
    }
  }

  public void dispatchFailure(ErrorResponse error) {
    if (clientHandler != null) {
      clientHandler.onFailure(error);
    } else {
      Log.e("GsonHttpResponseHandler", "handler is null, but onFailure has not been override");
    }
  }

  public abstract void handleResponse(DTO_TYPE response);

  @Override
  public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData, Object response) {
    BaseResponse r = (BaseResponse) response;
    // Whatever body was parsed is cast to BaseResponse and wrapped as a NETWORK error.
    ErrorResponse error = ErrorResponse.fromResponse(ErrorType.NETWORK, r);
    dispatchFailure(error);
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse, Object response) {
    DTO_TYPE       r;
    ErrorResponse  error;

    r = (DTO_TYPE) response;

    // A missing parsed body counts as a network error rather than a server reply.
    if (r == null) {
      error = ErrorResponse.fromResponse(ErrorType.NETWORK, r);
    } else {
      // Example: ret 1003 gives SERVER, 2004 gives EXPIRED_TOKEN and 2006 gives OVER_REQ.
      switch (r.getRet()) {
        case 0:
          error = ErrorResponse.fromResponse(ErrorType.SUCCESS, null);
          break;

        case 1000:
        case 1001:
        case 1002:
        case 1003:
        case 1004:
        case 1005:
          error = ErrorResponse.fromResponse(ErrorType.SERVER, r);
          break;

        case 2000:
          error = ErrorResponse.fromResponse(ErrorType.SERVER, r);
          break;

        case 2001: //错误的参数
          Log.e("ErrorResponse", "Parameter error: " + r);
          error = ErrorResponse.fromResponse(ErrorType.SERVER, r);
          break;

        // Codes 2002 through 2005 fall through to the same branch, and all of them mark the token
        // as expired.
        case 2002:
        case 2003: //过期token callback

        case 2004: //过期token callback

        case 2005: //过期token callback
          Log.e("ErrorResponse", "Token error: response = " + r);
          error = ErrorResponse.fromResponse(ErrorType.EXPIRED_TOKEN, r);
          break;

        case 2006: //请求次数超限
          error = ErrorResponse.fromResponse(ErrorType.OVER_REQ, r);
          break;

        default:
          error = ErrorResponse.fromResponse(ErrorType.INTERFACE, r);
          // Codes 3000 to 3999 inclusive stay INTERFACE errors. For example, 3500 stays INTERFACE,
          // while 4000 is logged and turned into OTHERS.
          if (error.serverError.code >= 3000 && error.serverError.code <= 3999) {
            break;
          } else {
            Log.e("ErrorResponse", "Undefined server error code! " + error.serverError);
            error = ErrorResponse.fromResponse(ErrorType.OTHERS, r);
            break;
          }
      }
    }

    // Only a ret of 0 reaches the subclass; every error path ends at dispatchFailure.
    if (error.errorType == ErrorType.SUCCESS) {
      handleResponse(r);
    } else {
      dispatchFailure(error);
    }
  }

  @Override
  protected DTO_TYPE parseResponse(String rawJsonData, boolean isFailure) {
    return parseBody(rawJsonData);
  }

}
