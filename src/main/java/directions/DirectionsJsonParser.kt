package directions

import org.json.JSONObject

/**
 * Reads a Google Directions reply: for each route, the points of every step's encoded polyline
 * in order, each point a map with "lat" and "lng" strings. Imported as DirectionsParser too.
 */
class DirectionsJsonParser {

    fun parse(jObject: JSONObject): List<List<HashMap<String, String>>> {
        val routes = ArrayList<List<HashMap<String, String>>>()
        // A reply without a routes array gives an empty list.
        val jRoutes = jObject.optJSONArray("routes") ?: return routes
        for (i in 0 until jRoutes.length()) {
            val path = ArrayList<HashMap<String, String>>()
            // A route without legs is dropped, so the result can be shorter than the routes array;
            // a leg without steps is only skipped.
            val jLegs = jRoutes.getJSONObject(i).optJSONArray("legs") ?: continue
            for (j in 0 until jLegs.length()) {
                val jSteps = jLegs.getJSONObject(j).optJSONArray("steps") ?: continue
                for (k in 0 until jSteps.length()) {
                    // A step lacking polyline or points throws JSONException out of parse.
                    val encoded = jSteps.getJSONObject(k).getJSONObject("polyline").getString("points")
                    for (point in decodePoly(encoded)) {
                        val hm = HashMap<String, String>()
                        hm["lat"] = point.first.toString()
                        hm["lng"] = point.second.toString()
                        path.add(hm)
                    }
                }
            }
            routes.add(path)
        }
        return routes
    }

    /** Decodes Google's encoded polyline format into (latitude, longitude) pairs. */
    private fun decodePoly(encoded: String): List<Pair<Double, Double>> {
        val poly = ArrayList<Pair<Double, Double>>()
        var index = 0
        var lat = 0
        var lng = 0
        // A truncated string reads past its end and throws.
        while (index < encoded.length) {
            var shift = 0
            var result = 0
            var b: Int
            do {
                // Each character is a 5-bit chunk plus 63, and bit 0x20 set means another chunk
                // follows.
                b = encoded[index++].code - 63
                result = result or ((b and 0x1f) shl shift)
                shift += 5
            } while (b >= 0x20)
            // Sign comes from the lowest bit, so 3 gives -2 and 4 gives 2; each value is a change
            // from the previous point.
            lat += if (result and 1 != 0) (result shr 1).inv() else result shr 1
            shift = 0
            result = 0
            do {
                b = encoded[index++].code - 63
                result = result or ((b and 0x1f) shl shift)
                shift += 5
            } while (b >= 0x20)
            lng += if (result and 1 != 0) (result shr 1).inv() else result shr 1
            // Coordinates are carried as degrees times 1e5, so 3850000 becomes 38.5.
            poly.add(Pair(lat / 1E5, lng / 1E5))
        }
        return poly
    }
}
