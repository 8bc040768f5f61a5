package cn.ralronia.core.factory

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter

class PageAdapterFactory(private val fragmentManager: FragmentManager) {

    /**
     * One page per fragment, in list order; only the current page is resumed.
     */
    fun createPagerAdapter(fragments: List<Fragment>): PagerAdapter =
        object : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = fragments.size

            override fun getItem(position: Int): Fragment = fragments[position]
        }
}
