/*
 * Shows a user's followed accounts and a short list of recommended accounts, with pull-to-refresh
 * and paging for the followed list. fetchData or a refresh requests both lists on page 1, while
 * load-more asks only for the next page of followed users. Follow and unfollow taps go to the
 * MineAttentionModelImpl presenter, and its callbacks write the returned status back into the
 * tapped row. The fields mPosition1 and mPosition2 carry the tapped row from the click to the
 * callback. The shared flag isSecondStatus is written by both list callbacks and decides whether
 * the blank placeholder is shown.
 */
package cn.zenratix.chongmingandroid.ui.fragment.mine

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.zenratix.chongmingandroid.R
import cn.zenratix.chongmingandroid.contract.MineAttentionContract
import cn.zenratix.chongmingandroid.model.entity.FollowInfo
import cn.zenratix.chongmingandroid.model.entity.MineAttentionBean
import cn.zenratix.chongmingandroid.model.entity.MineRecommendAttentionBean
import cn.zenratix.chongmingandroid.model.impl.MineAttentionModelImpl
import cn.zenratix.chongmingandroid.ui.adapter.MineAttentionAdapter
import cn.zenratix.chongmingandroid.ui.adapter.MineRecommendAttentionAdapter
import cn.zenratix.chongmingandroid.ui.dialog.GenderDialog
import cn.zenratix.chongmingandroid.ui.fragment.base.LazyLoadFragment
import cn.zenratix.chongmingandroid.util.RecyclerVeiwBlankChangePicUtils
import cn.zenratix.chongmingandroid.util.ToastUtils

import com.blankj.utilcode.util.ObjectUtils
import cn.zenratix.chongmingandroid.util.SPUtils

import kotlinx.android.synthetic.main.fragment_mine_attention.*

class MineAttentionFragment :LazyLoadFragment(),MineAttentionContract.OnMineMessageFansListListener {


    // Created in init, so every network call must come after init has run.
    var presenter:MineAttentionModelImpl?=null
    var adapter1:MineRecommendAttentionAdapter?=null
    var adapter2:MineAttentionAdapter?=null
    // The account whose follow list is shown, read from the arguments; a value of 0 or below skips
    // every attention-list request.
    var userId=0
    // The logged-in account from SPUtils, defaulting to 0; the attention adapter also receives it.
    var owenId=0
    // Set only by getRecommendAttentionSuccess when it returns users, and read by the recommend
    // unfollow path and its callback.
    private lateinit var recommendBean:MineRecommendAttentionBean
    // Row last tapped in the attention list; -1 means no tap yet, so getFollowAttentionSuccess
    // updates no row.
    private var mPosition2=-1
    private var mPosition1=-1
    // Used as the request page size and as the full-page threshold; a page shorter than 20 turns
    // load-more off.
    var mPageSize=20
    var isFirstStatus=true
    var isSecondStatus=true
    // The fragment's own copy of all loaded attention rows, rebuilt by getSumItemData, and indexed
    // by position when a follow status changes.
    val list= mutableListOf<MineAttentionBean.DataBean>()


    override fun getLayoutId()=R.layout.fragment_mine_attention

    override fun init() {
        // The saved value is cast to Int, so the preference must hold an Int under "userId".
        owenId= SPUtils.get(mContext,"userId",0) as Int
        // The arguments must be set, as newInstance does, or this line throws.
        userId=arguments!!.getInt("userId")
        refresh.setEnableOverScrollBounce(true)
        refresh.setEnableOverScrollDrag(true)
        presenter= MineAttentionModelImpl()
        recyclerview_recommend.layoutManager= LinearLayoutManager(mContext)
        adapter1= MineRecommendAttentionAdapter(ArrayList<MineRecommendAttentionBean.DataBean.RecommendedUsersBean>())
        recyclerview_recommend.adapter=adapter1
        recyclerview_attention.layoutManager=LinearLayoutManager(mContext)
        adapter2= MineAttentionAdapter(ArrayList<MineAttentionBean.DataBean>(),owenId)
        recyclerview_attention.adapter=adapter2

        initListener()
        // The title tells apart the viewer's own list from someone else's list by comparing the
        // two ids.
        if (userId==owenId){
            tv_attention.text="我的关注"
        }else{
            tv_attention.text="ta的关注"
        }

    }

    override fun fetchData() {


        initData()
    }
    // Page 1 loads up to 3 recommended users from page 1 together with the first attention page;
    // later pages load only the attention list, so the recommendations stay as they were.
    private fun initData(){
        if (mPageNo==1){
            presenter!!.getRecommendAttentionList(1,3,this)
            if (userId>0){
                presenter!!.getAttentionList(userId,mPageNo,mPageSize,this)
            }

        }else{
            if (userId>0){
                presenter!!.getAttentionList(userId,mPageNo,mPageSize,this)
            }

        }

    }

    private fun initListener(){
        // A refresh resets the inherited page counter to 1, and load-more increments it before
        // requesting, so mPageNo always names the page being fetched.
        refresh.setOnRefreshListener { mPageNo=1
            initData() }
        refresh.setOnLoadMoreListener { mPageNo++
            initData() }
        adapter1!!.setOnAttentionFollowClickListener(object : MineRecommendAttentionAdapter.OnAttentionFollowClickListener{
            override fun setAttentionFollowStatus(followStatus: Int, userId: Int, position: Int) {
                 mPosition1=position

                // Status 0 follows at once; 1 or 2 asks for confirmation before unfollowing.
                when(followStatus){
                    0-> {
                        with(HashMap<String,String>()){

                            put("followStatus","true")
                            // The extra "recommended" flag is sent only on follows made from the
                            // recommend list.
                            put("recommended","true")
                            presenter!!.setFollowRecommendAttention(userId,this,this@MineAttentionFragment)
                        }
                    }
                    1,2->{

                        GenderDialog.newInstance("确定不再关注 ",
                                "确定","")
                                .setGenderListener {

                                    // Only the listener value "first" counts as confirmation; any
                                    // other value, or an empty one, leaves the status unchanged.
                                    if (ObjectUtils.isNotEmpty(it)&&it=="first"){
                                        with(HashMap<String,String>()){

                                            put("followStatus","false")
                                            presenter!!.setFollowRecommendAttention(userId,this,this@MineAttentionFragment)
                                            // The loop changes only the element whose index equals
                                            // position, so with 3 users and position 1 it sets
                                            // user 1 to 0. With position 5 and 3 users, nothing
                                            // changes.
                                            for (i in 0 until recommendBean.data?.recommendedUsers!!.size){
                                                if (i==position){
                                                    recommendBean.data.recommendedUsers[i].followStatus=0
                                                }
                                            }
                                            // The row is shown as unfollowed at once; the callback
                                            // later writes the status the server returns.
                                            adapter1?.notifyDataSetChanged()
                                        }

                                    }
                                }
                                .setFirstColor(R.color.color_0075FF)
                                .setCancelColor(R.color.color_0075FF)
                                .setShowBottom(true)
                                .setOutCancel(true)
                                .show(fragmentManager)
                    }
                }
            }
        })

        adapter2?.setOnMineAttentionFollowClickListener(object :MineAttentionAdapter.OnMineAttentionFollowClickListener{
            override fun setMineAttentionFollowStatus(id: Int, userId: Int, position: Int) {
                mPosition2=position

                when(id){
                    0->{
                        with(HashMap<String,String>()){

                            put("followStatus","true")
                            presenter!!.setFollowAttention(userId,this,this@MineAttentionFragment)
                        }
                    }
                    1,2->{

                        GenderDialog.newInstance("确定不再关注 ",
                                "确定","")
                                .setGenderListener {

                                    // The same confirmation rule applies here as for the recommend
                                    // list.
                                    if (ObjectUtils.isNotEmpty(it)&&it=="first"){
                                        with(HashMap<String,String>()){

                                            put("followStatus","false")
                                            presenter!!.setFollowAttention(userId,this,this@MineAttentionFragment)
                                            // The status is written into list, which holds the
                                            // DataBean objects from the same responses that were
                                            // given to adapter2.
                                            for (i in 0 until list.size){
                                                if (i==position){
                                                    list[i].followStatus=0
                                                }
                                            }
                                            adapter2?.notifyDataSetChanged()
                                        }

                                    }
                                }
                                .setFirstColor(R.color.color_0075FF)
                                .setCancelColor(R.color.color_0075FF)
                                .setShowBottom(true)
                                .setOutCancel(true)
                                .show(fragmentManager)
                    }
                }
            }

        })
    }

    // Builds a new fragment whose arguments carry the id that init reads under "userId".
    fun newInstance(id:Int)=MineAttentionFragment().apply {
        arguments=Bundle().apply {
            putInt("userId",id)
        }
    }

    // A status is applied only for code "200"; the returned data is the new follow status, and it
    // also selects the toast: 0 for unfollowed, 1 or 2 for followed.
    override fun getFollowAttentionSuccess(bean: FollowInfo) {
        if (bean.code=="200"){
            if (mPosition2!=-1){
                if (adapter2!=null){
                    for (i in 0 until list.size){
                        if (i==mPosition2){
                            list[i].followStatus=bean.data
                        }
                    }
                    adapter2?.notifyDataSetChanged()
                }
            }
            when(bean.data){
                0-> ToastUtils.showToast(mContext,"取消关注成功")
                1, 2-> ToastUtils.showToast(mContext, "关注成功")
            }


        }
    }

    // Works like getFollowAttentionSuccess, but writes into the stored recommend response at
    // mPosition1.
    override fun getFollowRecommendAttentionSuccess(bean: FollowInfo) {
        if (bean.code=="200"){

                if (mPosition1!=-1){
                    if (adapter1!=null){
                        for (i in 0 until recommendBean.data?.recommendedUsers!!.size){
                            if (i==mPosition1){
                                recommendBean.data.recommendedUsers[i].followStatus=bean.data
                            }
                        }
                        adapter1?.notifyDataSetChanged()
                    }
            }
            when(bean.data){
                0-> ToastUtils.showToast(mContext,"取消关注成功")
                1, 2-> ToastUtils.showToast(mContext, "关注成功")
            }
        }
    }

    // The bean is stored only when its users are shown, so later clicks index into the shown
    // response.
    override fun getRecommendAttentionSuccess(bean: MineRecommendAttentionBean) {
        // The refresh view can be missing if the response arrives when no view exists, hence the
        // check before stopping the animations.
        if (ObjectUtils.isNotEmpty(refresh)){
            refresh.finishRefresh()
            refresh.finishLoadMore()
        }

        // A missing tv_recommend view leads to the else branch, which also checks the view before
        // touching it.
        if (bean.code=="200"
                &&bean.data.recommendedUsers!=null&&ObjectUtils.isNotEmpty(tv_recommend)){
            if (bean.data.recommendedUsers.size>0){
                isSecondStatus=false
                tv_recommend.visibility=View.VISIBLE
                recyclerview_recommend.visibility=View.VISIBLE
                recommendBean=bean
                adapter1!!.setNewData(bean.data.recommendedUsers!!)
            }else{
                tv_recommend.visibility=View.GONE
                recyclerview_recommend.visibility=View.GONE
                isSecondStatus=true
            }


        }else{

            if (ObjectUtils.isNotEmpty(tv_recommend)){
                tv_recommend.visibility=View.GONE
                isSecondStatus=true
            }

        }
    }

    override fun getFansListSuccess(bean: MineAttentionBean) {
    }

    // Nothing is updated unless the refresh view is present, and that includes the blank view.
    override fun getAttentionListSuccess(bean: MineAttentionBean) {
        if (!ObjectUtils.isEmpty(refresh)){
        refresh.finishRefresh()
        refresh.finishLoadMore()
        if (bean.code=="200"&&bean.data!=null){
            // && binds tighter than ||, so an empty later page still keeps the list visible if
            // rows are already loaded. For example, page 2 returning 0 items after 20 loaded rows.
            if (bean.data.size>0||mPageNo>1&&list.isNotEmpty()){
                isSecondStatus=false
                tv_attention.visibility=View.VISIBLE
                recyclerview_attention.visibility=View.VISIBLE
            }else{
                tv_attention.visibility=View.GONE
                isSecondStatus=true
            }
            // Page 1 replaces the adapter data and list; later pages append to both.
            if (mPageNo==1){
                adapter2!!.setNewData(bean.data)
                getSumItemData(bean.data)

                // A short first page, for example 7 items with mPageSize 20, means there is no
                // next page, so load-more is turned off; 0 items also hide the list.
                if (bean.data.size<mPageSize){
                    if (bean.data.size==0){
                        recyclerview_attention.visibility=View.GONE
                    }
                    if (ObjectUtils.isNotEmpty(refresh)){
                        refresh.setEnableLoadMore(false)
                    }

                }else{
                    if (ObjectUtils.isNotEmpty(refresh)){
                        refresh.setEnableLoadMore(true)
                    }
                }

            }else{
                adapter2!!.addData(bean.data)
                getSumItemData(bean.data)
                if (bean.data.size<mPageSize){
                    if (ObjectUtils.isNotEmpty(refresh)){
                        refresh.setEnableLoadMore(false)
                    }

                }else{
                    if (ObjectUtils.isNotEmpty(refresh)){
                        refresh.setEnableLoadMore(true)
                    }
                }
            }
        }else{
            // A failed code or null data hides the title and marks the list as empty.
            tv_attention.visibility=View.GONE
            isSecondStatus=true
        }
        // Only this callback re-checks the blank view, so an isSecondStatus written afterwards by
        // the recommend callback shows up only after the next attention response.
        showBlank()
    }
    }

    private fun getSumItemData(content: List<MineAttentionBean.DataBean>):List<MineAttentionBean.DataBean> {
        // Page 1 starts list over; other pages append in response order.
        if (!list.isNullOrEmpty() && mPageNo==1){
            list.clear()
        }
        content.forEach {
            list.add(it)
        }
        return list
    }

    private fun showBlank() {
        // The expression is true exactly when isSecondStatus is true, since isFirstStatus only
        // matters when isSecondStatus is also true.
        if (isFirstStatus&&isSecondStatus||isSecondStatus){
            ll_blank_view.visibility=View.VISIBLE
            RecyclerVeiwBlankChangePicUtils.setBlankPic(mContext,"还没有关注其他宠友呢",tv_blank,iv_blank)
        }else{
            ll_blank_view.visibility=View.GONE
        }
    }


    // An error only stops the refresh and load-more animations; the lists and mPageNo stay as they
    // are.
    override fun onError(msg: String) {
        if (ObjectUtils.isNotEmpty(refresh)){
            refresh.finishRefresh()
            refresh.finishLoadMore()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // When the fragment is hidden, any running refresh or load-more animation is stopped;
        // refresh is null before the view exists.
        if (!isVisibleToUser){
            if (refresh!=null){
                refresh.finishRefresh()
                refresh.finishLoadMore()
            }
        }
    }


}
