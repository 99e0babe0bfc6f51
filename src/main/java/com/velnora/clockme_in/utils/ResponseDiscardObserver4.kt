/*
 * Consumes a ResponseBody stream without using it: the body stays unread, and errors or completion
 * trigger no action.
 */
package com.velnora.clockme_in.utils

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import okhttp3.ResponseBody

class ResponseDiscardObserver4:
   Observer<ResponseBody> {
   override fun onSubscribe(d: Disposable) {}
   override fun onNext(jsonObject: ResponseBody) {}
   override fun onError(e: Throwable) {
      e.toString()
   }
   override fun onComplete() {}
}
