// Stand-in for core-ktx's SharedPreferences.edit, served only as an AAR: edits, runs the block and applies.
package androidx.core.content

import android.content.SharedPreferences

inline fun SharedPreferences.edit(action: SharedPreferences.Editor.() -> Unit) = edit().apply(action).apply()
