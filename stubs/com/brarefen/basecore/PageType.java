// Stand-in for the maker's ad layer (basecore): the pages it reports to the ad SDK.
package com.brarefen.basecore;

public enum PageType {
    PAGE_HOME, PAGE_DOCUMENT, PAGE_MINE
}
