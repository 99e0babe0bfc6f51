/*
 * Bottom-reached listener whose callback ignores the int it gets.
 */
package com.velnora.clockme_in.expensemanagement

class NoOpSelectListener : ExpenseAdapter.OnBottomReachedListener {
    override fun onBottomReached(int: Int) {

    }

}
