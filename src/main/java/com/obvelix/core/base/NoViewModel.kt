/*
 * A view model with no behavior beyond BaseViewModel's event stream.
 */
package com.obvelix.core.base

class NoViewModel : BaseViewModel() {
}
