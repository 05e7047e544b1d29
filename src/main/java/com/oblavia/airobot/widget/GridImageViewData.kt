/*
 * Holds one grid slot's image path, upload name and status: EMPTY, SCAN or DONE.
 */
package com.oblavia.airobot.widget

class GridImageViewData(var path:String = "",var status:Int = EMPTY,var uploadName:String = "") {

    companion object {
        const val EMPTY = 0
        const val SCAN= 1
        const val DONE = 2
    }
}
