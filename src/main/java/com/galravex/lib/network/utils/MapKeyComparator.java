/*
 * Orders strings by String.compareTo, the same order a TreeMap uses without a comparator.
 */
package com.galravex.lib.network.utils;

import java.util.Comparator;

class MapKeyComparator implements Comparator<String> {
    public MapKeyComparator() {}

    @Override
    public int compare(String str1, String str2) {
        return str1.compareTo(str2);
    }
}
