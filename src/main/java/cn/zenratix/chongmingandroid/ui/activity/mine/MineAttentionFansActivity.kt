/*
 * Reads a jump index, display name and user id from the launching intent, then builds a two-page
 * ViewPager for that user: the attention list first and the fans list second. It binds an
 * XTabLayout to the pager. initEnv must run before setupContentView and setupView, because the
 * toolbar title and the fragment arguments come from the fields it fills. loadData does nothing.
 */
package cn.zenratix.chongmingandroid.ui.activity.mine

import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import cn.zenratix.chongmingandroid.R
import cn.zenratix.chongmingandroid.contract.BasePresenter
import cn.zenratix.chongmingandroid.contract.BaseView
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity
import cn.zenratix.chongmingandroid.ui.activity.base.BaseVPAdapter
import cn.zenratix.chongmingandroid.ui.fragment.mine.MineAttentionFragment
import cn.zenratix.chongmingandroid.ui.fragment.mine.MineFansFragment
import cn.zenratix.chongmingandroid.ui.widget.view.XTabLayout

class MineAttentionFansActivity : BaseSwipeBackActivity<BasePresenter<BaseView>>() {

    var fragments: ArrayList<Fragment>? = null
    /**
     * Picks the starting page: 0 or 1 select a page, and any other value leaves the pager on its
     * default item.
     */
    var jumpId: Int = 0
    private var userId : Int = 0
    var titles = arrayListOf<String>()
    private var fragmentAdapter : BaseVPAdapter? = null
    /**
     * initEnv overwrites this with the intent extra, which may be null; a null title shows as
     * empty text.
     */
    var userName: String? = ""

    override fun getUserId(): Int {
        return userId
    }

    fun setUserId(userId: Int) {
        this.userId = userId
    }

    override fun initEnv() {
        super.initEnv()
        // Missing extras default to 0, so the first page opens and both fragments receive userId
        // 0.
        jumpId = intent.getIntExtra("jumpFragment",0)
        userName = intent.getStringExtra("userName")
        userId= intent.getIntExtra("userId",0)
    }

    override fun setupContentView() {
        setContentView(R.layout.activity_mine_attention_fans, "", "", 1)
        findViewById<TextView>(R.id.tv_toolbar_title).text = userName
    }

    override fun setupView() {
        titles.add("关注")
        titles.add("粉丝")
        fragments = arrayListOf()
        // Fragment order must match the order of titles above, so index 0 pairs with the attention
        // title and index 1 with the fans title.
        fragments!!.add(MineAttentionFragment().newInstance(userId))
        fragments!!.add(MineFansFragment().newInstance(userId))
        fragmentAdapter = BaseVPAdapter(supportFragmentManager,fragments,titles)
        findViewById<ViewPager>(R.id.view_pager).adapter = fragmentAdapter
        // For example, an extra jumpFragment=1 opens the fans page.
        when(jumpId){
            0->{
                findViewById<ViewPager>(R.id.view_pager).currentItem = 0
            }
            1->{
                findViewById<ViewPager>(R.id.view_pager).currentItem = 1
            }
        }
        // With only two pages, this limit keeps both fragments alive while swiping.
        findViewById<ViewPager>(R.id.view_pager).offscreenPageLimit = 2
        findViewById<XTabLayout>(R.id.tabLayout).setupWithViewPager(findViewById<ViewPager>(R.id.view_pager))

    }

    override fun loadData() {

    }
}
