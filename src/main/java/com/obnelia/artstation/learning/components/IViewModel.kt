/*
 * Row item doubling as its own filter entry, keyed by id, which defaults to -1.
 */
package com.obnelia.artstation.learning.components

import app.net.filter.FilterItem

interface IViewModel : FilterItem<Int?, IViewModel> {
    fun getViewType(): Int
    var id: Int
    get() = -1
    set(value) {}

    override fun get(): IViewModel = this
    override fun getFilterId(): Int? = this.id
}
