/*
 * Shows one pet's growth album as a list of date groups of photos and videos. initEnv reads the
 * pet from the intent. Its name titles the screen, and loadData sends its id with the page number
 * to MinePetGrowAlbumModelImpl. The result comes back to this activity through getPetsAlbumSuccess
 * or onError. On success, the response is flattened into one bean per image or video and grouped
 * by timeId into PictureAndVideoDataBean entries sorted newest first; the adapter gets both the
 * groups and the flat list. setupContentView creates the buffers and presenter, and setupView
 * creates listData and the adapter, so both must run before any response arrives.
 */
package cn.zenratix.chongmingandroid.ui.activity.mine

import android.annotation.SuppressLint

import androidx.recyclerview.widget.LinearLayoutManager

import cn.zenratix.chongmingandroid.R
import cn.zenratix.chongmingandroid.contract.BasePresenter
import cn.zenratix.chongmingandroid.contract.BaseView
import cn.zenratix.chongmingandroid.contract.MinePetGrowAlbumContract
import cn.zenratix.chongmingandroid.model.entity.AlbumDataBean
import cn.zenratix.chongmingandroid.model.entity.MinePetHomePageAlbumBean
import cn.zenratix.chongmingandroid.model.entity.PetsListBean
import cn.zenratix.chongmingandroid.model.entity.PictrueAndViewDateBean
import cn.zenratix.chongmingandroid.model.entity.PictureAndVideoBean
import cn.zenratix.chongmingandroid.model.entity.PictureAndVideoDataBean
import cn.zenratix.chongmingandroid.model.impl.MinePetGrowAlbumModelImpl
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity
import cn.zenratix.chongmingandroid.ui.adapter.MinePetGrowUpAlbumAdapter

import com.telvelix.util.DateUtils

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_mine_pet_grow_up_album.*

/**
 * 宠物成长相册
 */
class MinePetGrowUpAlbumActivity : BaseSwipeBackActivity<BasePresenter<BaseView>>(),
        MinePetGrowAlbumContract.OngetPetsGrowAlbumListListener {

    // Pet whose album is shown; its name builds the title and its id is sent with each request.
    var data: PetsListBean.DataBean? = null
    var presenter: MinePetGrowAlbumModelImpl? = null

    override fun initEnv() {
        super.initEnv()
        // The extra is cast only when present; otherwise data stays null, and setupContentView and
        // loadData dereference it with !!.
        if (intent.getSerializableExtra("beanGrowUp")!=null){
            data= intent.getSerializableExtra("beanGrowUp") as PetsListBean.DataBean
        }
    }
    var adapter: MinePetGrowUpAlbumAdapter? = null
    override fun setupContentView() {

        setContentView(R.layout.activity_mine_pet_grow_up_album, (data!!.name+ "的成长相册"),"",1)

        albumList=ArrayList<AlbumDataBean.DataBean.ContentBean>()
        albumVideotList=ArrayList<MinePetHomePageAlbumBean.DataBean.ContentBean.VideoUrlsBean>()
        albumImgUrlList=ArrayList<PictureAndVideoBean>()
        albumImgUrlContentList=ArrayList<PictrueAndViewDateBean>()
        albumImgUrlEmptyList=ArrayList<PictrueAndViewDateBean>()
        albumImgVideoUrlContentList=ArrayList<MutableList<PictrueAndViewDateBean>>()
        albumContentBeanList=ArrayList<MinePetHomePageAlbumBean.DataBean.ContentBean>()
        // Created here, so loadData can only run after setupContentView.
        presenter= MinePetGrowAlbumModelImpl()

    }



    override fun setupView() {
        listData= ArrayList<PictureAndVideoDataBean>()
        recyclerview.setHasFixedSize(true)
        recyclerview.layoutManager = LinearLayoutManager(mContext)
        // The adapter starts empty and gets listData on the first success through setNewData.
        adapter = MinePetGrowUpAlbumAdapter(ArrayList<PictureAndVideoDataBean>(),this)
        recyclerview.adapter=  adapter
        initListener()
    }
    var albumList: MutableList<AlbumDataBean.DataBean.ContentBean>? = null
    var albumVideotList: MutableList<MinePetHomePageAlbumBean.DataBean.ContentBean.VideoUrlsBean>? = null
    var albumContentBeanList: MutableList<MinePetHomePageAlbumBean.DataBean.ContentBean>? = null
    // Working buffer that both helper methods clear, refill and return, so their results are
    // always this same list object.
    var albumImgUrlList: MutableList<PictureAndVideoBean>? = null
    var albumImgUrlContentList: MutableList<PictrueAndViewDateBean>? = null
    var albumImgUrlEmptyList: MutableList<PictrueAndViewDateBean>? = null
    var albumImgVideoUrlContentList: ArrayList<MutableList<PictrueAndViewDateBean>>? = null
    // Date groups shown by the adapter; created in setupView, cleared and rebuilt on each success.
    var  listData:MutableList<PictureAndVideoDataBean>? = null
    var  mPageSize = 20
    // Set true by a pull; it decides whether listAlbumDate is cleared on success.
    var  isRefresh: Boolean =false

    /**
     * 初始化监听
     */
    @SuppressLint("CheckResult")
    private fun initListener() {
        refresh.setOnRefreshListener {
            isRefresh = true
            mPageNo = 1
            // With more than two groups on screen, a pull only waits 600 ms and closes the
            // indicator without requesting data. With two or fewer, the adapter is marked as
            // refreshing and page 1 is requested again.
            if (listData!!.size >  2) {
                // onComplete follows the timer's single emission; the other callbacks do nothing.
                Observable.timer(600, TimeUnit.MILLISECONDS).subscribe(object : Observer<Long> {
                    override fun onError(e: Throwable) {
                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(t: Long) {
                    }

                    override fun onComplete() {
                        refresh.finishRefresh()
                    }
                })
            } else {
                adapter!!.setRefresh(true)
                loadData()
            }
        }


    }

    override fun loadData() {
        // Passing this activity as the listener routes the result to getPetsAlbumSuccess or
        // onError.
        presenter!!.getPetsAlbumList(data!!.id,mPageNo,this)
    }
    var list: MutableList<PictureAndVideoBean>?  = ArrayList()
    var listAlbumDate: MutableList<PictureAndVideoBean>?  = ArrayList()
    override  fun getPetsAlbumSuccess(bean: MinePetHomePageAlbumBean) {
    refresh.finishRefresh()
        // After a first success, list is the same object as albumImgUrlList, so this clear also
        // empties that buffer.
        if (list!!.isNotEmpty()) {
            list!!.clear()
        }
        if (listData!!.isNotEmpty() ) {
            listData!!.clear()
        }
        list=getAlbumAndVideoDataOnly(bean.data)
        // group the items by timeId, keeping first-seen order
        val groupInfo: MutableMap<String, MutableList<PictureAndVideoBean>> = LinkedHashMap()
        for (`object` in list!!) {
            val key: String = `object`.timeId
            // LinkedHashMap keeps first-seen order: timeIds "100", "200", "100" give group 100
            // with items one and three, then group 200 with item two.
            val itemList: MutableList<PictureAndVideoBean> = groupInfo.getOrPut(key, { ArrayList() })
            itemList.add(`object`)
        }
        for ((key, value) in groupInfo) {
            // toLong works because each timeId is the string form of DateUtils.strYearMontToMill's
            // result; a non-numeric key would throw NumberFormatException.
            listData!!.add(PictureAndVideoDataBean(key.toLong(), value))
        }
        if (listData!!.size > 1) {
            // Newest group first; zero or one group is left as is.
            listData!!.sortByDescending { it.noteTime }
        }
        adapter!!.setNewData(listData)
     // The flat list is cleared only when a pull set isRefresh.
     if (listAlbumDate!!.isNotEmpty()&& isRefresh) {
            listAlbumDate!!.clear()

        }
        // This refills the same shared buffer with the same items, so list and listAlbumDate end
        // up as one object.
        listAlbumDate=getAlbumAndVideoData(bean.data)
        adapter!!.setAlbumList(listAlbumDate!!)
    }



    /**
     * 宠物相册页面 列表
     *
     */
    private fun  getAlbumAndVideoDataOnly(data:MinePetHomePageAlbumBean.DataBean?):MutableList<PictureAndVideoBean>?{
        if (albumImgUrlList!!.isNotEmpty()) {
            albumImgUrlList!!.clear()
        }
        // data must be non-null; empty content returns the cleared, empty buffer.
        if(data!!.content.size>0){
            for( i in 0 until data.content.size){
                // For each entry, images are added before videos. Image beans carry an empty video
                // url; video beans use the cover as their picture. Two images and one video give
                // three beans.
                if (data.content[i].imgUrls.isNotEmpty()){
                    for(bean in data.content[i].imgUrls ){
                        // The last argument becomes timeId, the grouping key used in
                        // getPetsAlbumSuccess.
                        albumImgUrlList!!.add( PictureAndVideoBean(bean.url,"",data.content[i].dateCreated,data.content[i].id,bean.id,data.content[i].petId,DateUtils.strYearMontToMill(data.content[i].dateCreated).toString()))
                    }
                }
                if (data.content[i].videoUrls.isNotEmpty()){
                    for(bean in data.content[i].videoUrls ){
                        albumImgUrlList!!.add( PictureAndVideoBean(bean.coverUrl, bean.url,data.content[i].dateCreated,data.content[i].id,bean.id,data.content[i].petId,DateUtils.strYearMontToMill(data.content[i].dateCreated).toString()))
                    }

                }
            }
            if (albumImgUrlList!!.size > 1) {
                // sortByDescending is stable, so beans with equal dateCreated keep their
                // image-then-video order.
                albumImgUrlList!!.sortByDescending { it.dateCreated }
            }
        }

        return  albumImgUrlList
    }



    // Same steps as getAlbumAndVideoDataOnly, but with a non-null return. Calling either one
    // replaces the contents of the list the other returned.
    private fun  getAlbumAndVideoData(data:MinePetHomePageAlbumBean.DataBean?):MutableList<PictureAndVideoBean>{
        if (albumImgUrlList!!.isNotEmpty()) {
            albumImgUrlList!!.clear()
        }
        if(data!!.content.size>0){
            for( i in 0 until data.content.size){
                if (data.content[i].imgUrls.isNotEmpty()){
                    for(bean in data.content[i].imgUrls ){
                        albumImgUrlList!!.add( PictureAndVideoBean(bean.url,"",data.content[i].dateCreated,data.content[i].id,bean.id,data.content[i].petId,DateUtils.strYearMontToMill(data.content[i].dateCreated).toString()))
                    }
                }
                if (data.content[i].videoUrls.isNotEmpty()){
                    for(bean in data.content[i].videoUrls ){
                        albumImgUrlList!!.add( PictureAndVideoBean(bean.coverUrl, bean.url,data.content[i].dateCreated,data.content[i].id,bean.id,data.content[i].petId,DateUtils.strYearMontToMill(data.content[i].dateCreated).toString()))
                    }

                }
            }
            if (albumImgUrlList!!.size > 1) {
                albumImgUrlList!!.sortByDescending { it.dateCreated }
            }
        }

        return  albumImgUrlList!!
    }




    override fun onError(msg: String) {
        // A failure ends load-more and refresh. It leaves the shown data as it is.
        refresh?.finishLoadMore()
        refresh?.finishRefresh()

    }


}
