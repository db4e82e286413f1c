/*
 * Picks one value out of a collection of FilterItem wrappers. findByFilterId keeps items that pass
 * an optional Condition and whose id equals the given one, while findFirstSatisfying keeps items
 * that pass a required Condition. Both return the wrapped value of the first kept item in the
 * collection's iteration order, or null when nothing is kept. The companion holds one shared
 * instance and forwards both lookups to it, so callers never need to create their own.
 */
package app.net.filter

class ItemSelector {

    fun <PK, Type> findByFilterId(filterId: PK,
                                  collection: Collection<FilterItem<PK, Type>>,
                                  condition: Condition<Type>?): Type? {

        // A null condition lets every item through; otherwise get() is called on each item and its
        // value is tested.
        val appliedBaseConditions = collection
                .filter {condition?.isSatisfy(it.get()) ?: true}

        // Ids are compared with equals. For example, with items (1,a), (2,b), (2,c), filterId 2
        // and no condition, b and c remain and b is returned.
        val appliedBaseId = appliedBaseConditions
                .filter {it.getFilterId() == filterId}

        val firstSelected = mutableListOf<FilterItem<PK, Type>>()

        // Every item here already matched the id, so each one is added; return@forEach would only
        // skip to the next item.
        appliedBaseId.forEach {
            if (it.getFilterId() == filterId) {
                firstSelected.add(it)
            } else {
                return@forEach
            }
        }
        return if (firstSelected.isEmpty())
            null
        else {
            firstSelected.first().get()
        }
    }

    fun <PK, Type> findFirstSatisfying(collection: Collection<FilterItem<PK, Type>>,
                                       condition: Condition<Type>): Type? {

        val appliedBaseConditions = collection
                .filter {condition.isSatisfy(it.get())}

        val firstSelected = mutableListOf<FilterItem<PK, Type>>()

        appliedBaseConditions.forEach {
            // The list was filtered with this same condition, so the test repeats it and each item
            // is added.
            if (condition.isSatisfy(it.get())) {
                firstSelected.add(it)
            } else {
                return@forEach
            }
        }
        return if (firstSelected.isEmpty())
            null
        else {
            firstSelected.first().get()
        }
    }

    companion object {
        val instance = ItemSelector()

        /**
         * Renamed because the instance property's getter already has the JVM signature
         * getInstance().
         */
        @JvmName("selector")
        fun getInstance() = instance

        // Called on the class by the player and the course details transformer.
        fun <PK, Type> findByFilterId(filterId: PK,
                                      collection: Collection<FilterItem<PK, Type>>,
                                      condition: Condition<Type>?): Type? =
                instance.findByFilterId(filterId, collection, condition)

        fun <PK, Type> findFirstSatisfying(collection: Collection<FilterItem<PK, Type>>,
                                           condition: Condition<Type>): Type? =
                instance.findFirstSatisfying(collection, condition)
    }
}
