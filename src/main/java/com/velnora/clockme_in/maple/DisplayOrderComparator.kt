/*
 * Orders MapleScheduleCalls by ascending display_order; compareValues ranks null values first.
 */
package com.velnora.clockme_in.maple

class DisplayOrderComparator : Comparator<MapleScheduleCalls> {
    override fun compare(o1: MapleScheduleCalls, o2: MapleScheduleCalls): Int {
        return compareValues(o1.display_order, o2.display_order)
    }
}
