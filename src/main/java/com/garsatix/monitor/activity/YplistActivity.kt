/*
 * Shows a two-column grid of sound items. Tapping an item stores it in model and shows a video ad.
 * When the ad closes, adCloseCallBack opens BoFangActivity and passes the item's image, name and
 * path as the "img", "title1" and "url" extras.
 */
package com.garsatix.monitor.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.garsatix.monitor.R
import com.garsatix.monitor.ad.AdActivity
import com.garsatix.monitor.adapter.Tab1Adapter
import com.garsatix.monitor.entity.YpModel
import kotlinx.android.synthetic.main.activity_yplist.*

class YplistActivity : AdActivity() {
    var madapter: Tab1Adapter? = null
    var model: YpModel? = null
    override fun init() {
        topbar.setTitle("白噪音")
        topbar.addLeftBackImageButton().setOnClickListener { finish() }
        rv.layoutManager = GridLayoutManager(activity, 2)
        // This first list is replaced at the end of init by getImage() followed by getImage1().
        madapter = Tab1Adapter(R.layout.item_img, YpModel.getImage1())
        rv.adapter = madapter
        madapter?.setOnItemClickListener { adapter, view, position ->
            model = madapter?.getItem(position)
            showVideoAd()
        }
        val dataList = YpModel.getImage()
        dataList.addAll(YpModel.getImage1())
        madapter?.setNewInstance(dataList)
        showSecondPageAd_TwoBanner(findViewById(R.id.bannerView),findViewById(R.id.bannerView2))

    }

    override fun adCloseCallBack() {
        super.adCloseCallBack()
        topbar.post{
            // A null model means no tap is pending, so closing the ad launches nothing.
            if (model != null) {
                val bundle = Bundle()
                val intent = Intent(activity, BoFangActivity::class.java)
                bundle.putString("img", model?.image)
                bundle.putString("title1", model?.name)
                bundle.putString("url", model?.path)
                intent.putExtras(bundle)
                startActivity(intent)
            }
            model = null
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_yplist
    }
}
