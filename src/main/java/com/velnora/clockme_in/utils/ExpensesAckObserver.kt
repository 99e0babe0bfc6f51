package com.velnora.clockme_in.utils

import io.reactivex.Observer as r_2
import io.reactivex.disposables.Disposable as b_2
import okhttp3.ResponseBody

/**
 * The reply body is ignored; only delivery of it matters.
 */
class ExpensesAckObserver : r_2<ResponseBody> {
    override fun onNext(jsonObject: ResponseBody) {
    }

    override fun onError(e: Throwable) {
        val more = e.toString()
    }

    override fun onSubscribe(d: b_2) {

    }

    override fun onComplete() {

    }


}
