package com.velnora.clockme_in.utils

import io.reactivex.Observer as r_2
import io.reactivex.disposables.Disposable as b_2
import okhttp3.ResponseBody

/**
 * Subscribes to a request whose response body is ignored; errors are dropped as well.
 */
class ResponseDiscardObserver2 :
   r_2<ResponseBody> {
   override fun onSubscribe(d: b_2) {}
   override fun onNext(jsonObject: ResponseBody) {}
   override fun onError(e: Throwable) {
      e.toString()
   }
   override fun onComplete() {}
}
