/*
 * Base fragment: onCreateView inflates the subclass's binding without attaching it. onViewCreated
 * then gets the view model from a provider scoped to this fragment and calls init, so init sees
 * both the binding and the view model.
 */
package cn.ralronia.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import cn.ralronia.core.common.ILoading

abstract class BasicVMFragment<T : ViewBinding, VM : BasicViewModel> : Fragment() {

    lateinit var binding: T

    lateinit var viewModel: VM

    abstract fun bindingView(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): T

    abstract fun getViewModelClass(): Class<VM>

    abstract fun getLoadingView(): ILoading

    abstract fun init(savedInstanceState: Bundle?)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // false keeps the subclass from adding the root to container; the fragment system attaches
        // the returned view itself.
        binding = bindingView(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[getViewModelClass()]
        init(savedInstanceState)
    }
}
