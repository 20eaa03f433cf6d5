// Stand-in for the host ad SDK's loader type, which is not served: load gives one ad, or throws when none comes.
package droom.daro.core.mediation

interface InternalSingleAdLoader<T> {
    suspend fun load(): T
}
