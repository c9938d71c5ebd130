/*
 * Records a sleep entry. Two time pickers fill the start and end labels. The "完成" button sets type
 * to 0 and shows a video ad. When the ad closes, adCloseCallBack reads both labels back and saves
 * a ShuimModel if DateUtils.getTwoHour gives a nonzero span; otherwise it shows a toast. type is
 * the only link between the button press and the later ad close.
 */
package com.garsatix.monitor.activity

import android.util.Log
import android.widget.Toast
import com.github.gzuliyujiang.wheelpicker.TimePicker
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity
import com.github.gzuliyujiang.wheelpicker.impl.UnitTimeFormatter
import com.garsatix.monitor.R
import com.garsatix.monitor.ad.AdActivity
import com.garsatix.monitor.entity.ShuimModel
import com.garsatix.monitor.util.DateUtils
import kotlinx.android.synthetic.main.activity_shuim.*

class ShuimActivity : AdActivity() {
    // Holds -1 while no save is pending; the 完成 button sets it to 0, and each ad close resets it
    // to -1.
    var type = -1
    override fun init() {
        topbar.setTitle("睡眠")
        topbar.addLeftBackImageButton().setOnClickListener { finish() }
        topbar.addRightTextButton("完成", R.id.topbar_right_btn).setOnClickListener {
            type = 0
            showVideoAd()
        }
        starttime.setOnClickListener {
            val picker = TimePicker(this)
            picker.wheelLayout.setTimeMode(1)
            picker.wheelLayout.setTimeFormatter(UnitTimeFormatter())
            picker.wheelLayout.setDefaultValue(TimeEntity.now())
            // The seconds value is ignored, and the string is built without zero padding: hour 7,
            // minute 5 gives "7:5". gettimetm turns it into the label text that getTwoHour later
            // parses.
            picker.setOnTimePickedListener { hour, minute, second ->

                starttime.text=DateUtils.gettimetm("$hour:$minute")
            }
            picker.show()
        }
        endtime.setOnClickListener {
            val picker = TimePicker(this)
            picker.wheelLayout.setTimeMode(1)
            picker.wheelLayout.setTimeFormatter(UnitTimeFormatter())
            picker.wheelLayout.setDefaultValue(TimeEntity.now())
            picker.setOnTimePickedListener { hour, minute, second ->
                endtime.text=DateUtils.gettimetm("$hour:$minute")
            }
            picker.show()
        }
        showSecondPageAd_TwoBanner(findViewById(R.id.bannerView),findViewById(R.id.bannerView2))
    }


    override fun adCloseCallBack() {
        super.adCloseCallBack()
        // The save and finish run later through the top bar's message queue, after
        // super.adCloseCallBack has returned.
        topbar.post {
            if (type != -1) {
                val model = ShuimModel()
                Log.i("88999",
                    "adCloseCallBack: " + DateUtils.getTwoHour(starttime.text.toString(), endtime.text.toString())
                )
                // The entry is saved only when getTwoHour returns something other than 0, and the
                // same call is repeated to fill sumtime.
                if (DateUtils.getTwoHour(starttime.text.toString(), endtime.text.toString()) != 0) {
                    model.starttime = starttime.text.toString()
                    model.endtime = endtime.text.toString()
                    model.sumtime =
                        DateUtils.getTwoHour(starttime.text.toString(), endtime.text.toString()).toString()
                    model.time = DateUtils.getStringDateShort()
                    model.save()
                } else {
                    Toast.makeText(this, "时间跨度不能小于等于0分钟", Toast.LENGTH_SHORT).show()
                }
                // This runs in both branches, so a rejected span still closes the screen once the
                // toast is shown.
                finish()
            }
            // The reset also runs when no save was pending, so a later ad close without a button
            // press does nothing here.
            type = -1
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_shuim
    }
}
