/*
 * Open ViewModel with no members, used as the upper bound for the base screens' view models.
 */
package cn.ralronia.core.base

import androidx.lifecycle.ViewModel

open class BasicViewModel : ViewModel()
