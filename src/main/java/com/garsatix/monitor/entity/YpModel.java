/*
 * LitePal-persisted sound entry pairing a cover image URL with an audio URL and a display name.
 * Two static factories return fixed catalogs: getImage builds four entries and getImage1 eighteen,
 * each in the same order on every call. Every factory entry passes an empty title, so name is the
 * only label shown by these lists. Neither factory reads or writes the database.
 */
package com.garsatix.monitor.entity;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class YpModel extends LitePalSupport {
    public String image;
    public String title;
    /**
     * Holds the audio URL to play; image holds the cover picture URL.
     */
    public String path;

    public String name;

    /**
     * Takes title before image, the reverse of the field order; the factory calls below pass the
     * empty title first and the image URL second.
     */
    public YpModel(String title, String image, String path, String name) {
        this.title = title;
        this.image = image;
        this.path = path;
        this.name = name;
    }


    /**
     * Returns a new four-entry list on each call, so changes a caller makes never reach the next
     * call, and index 0 is always the first entry added.
     */
    public static List<YpModel> getImage() {
        List<YpModel> list = new ArrayList<>();
        // Each entry passes title, image URL, audio URL and name, in that order.
        list.add(new YpModel("",
                "https://img2.baidu.com/it/u=4194853769,3959762964&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=313",
                "https://m3.8js.net/2016n/04/27421.mp3", "海浪"));
        list.add(new YpModel("",
                "https://img2.baidu.com/it/u=3415840491,3788785137&fm=253&fmt=auto&app=138&f=JPEG?w=440&h=277",
                "https://m3.8js.net/2016n/41/97328.mp3", "雨"));
        list.add(new YpModel("",
                "https://img0.baidu.com/it/u=3440655095,665349424&fm=253&fmt=auto&app=138&f=JPEG?w=650&h=413",
                "https://m3.8js.net/2016n/29/93988.mp3", "动物"));
        // This path is a wav file, while the three above are mp3, so code reading path must not
        // assume one format.
        list.add(new YpModel("",
                "https://img2.baidu.com/it/u=4061653493,2092091932&fm=253&fmt=auto&app=138&f=JPEG?w=749&h=500",
                "https://vod.ruotongmusic.com/sv/5a54e0f9-179cce42802/5a54e0f9-179cce42802.wav", "禅"));
        return list;
    }

    /**
     * Returns a new eighteen-entry list on each call, independent of getImage; nothing removes
     * duplicates across the two lists.
     */
    public static List<YpModel> getImage1() {
        List<YpModel> list = new ArrayList<>();
        list.add(new YpModel("",
                "https://img2.baidu.com/it/u=969460378,2722182151&fm=253&fmt=auto&app=138&f=JPEG?w=667&h=500",
                "https://m3.8js.net/2016n/24/62117.mp3", "高山流水"));
        list.add(new YpModel("",
                "https://img1.baidu.com/it/u=164647826,3049527415&fm=253&fmt=auto&app=138&f=JPEG?w=653&h=490",
                "https://vod.ruotongmusic.com/sv/37258122-179ccce1f33/37258122-179ccce1f33.wav", "瀑布"));
        list.add(new YpModel("",
                "https://img1.baidu.com/it/u=3536887304,3803172438&fm=253&fmt=auto&app=138&f=JPEG?w=750&h=500",
                "https://vod.ruotongmusic.com/sv/1ba781bd-17d317a9b68/1ba781bd-17d317a9b68.wav", "鸟叫"));
        // From here on, most paths share one host pattern and differ in a single path segment;
        // these URLs end without a file extension.
        list.add(new YpModel("",
                "https://img2.baidu.com/it/u=2560208533,778419826&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=334",
                "http://f3.htqyy.com/play9/329/mp3/6", "时间都去哪了"));
        list.add(new YpModel("",
                "https://img1.baidu.com/it/u=2909153449,4244665309&fm=253&fmt=auto&app=138&f=JPG?w=600&h=337",
                "http://f3.htqyy.com/play9/3/mp3/6", "秋日私语"));
        list.add(new YpModel("",
                "https://img1.baidu.com/it/u=4162449930,369355564&fm=253&fmt=auto&app=138&f=JPEG?w=650&h=362",
                "http://f3.htqyy.com/play9/11/mp3/6", "星空"));
        list.add(new YpModel("",
                "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fimg.jj20.com%2Fup%2Fallimg%2F1112%2F061519115S2%2F1Z615115S2-8-1200.jpg&refer=http%3A%2F%2Fimg.jj20.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1664613018&t=cdcd969b31ed6e06a140f529cbf7475d",
                "http://f3.htqyy.com/play9/900/mp3/6", "青花瓷"));
        list.add(new YpModel("",
                "https://img2.baidu.com/it/u=1423460347,2074579140&fm=253&fmt=auto&app=138&f=JPEG?w=290&h=290",
                "http://f3.htqyy.com/play9/4/mp3/6", "水边的阿狄丽娜"));
        // This name keeps a trailing space, as do three later names, so any lookup by name must
        // match the exact string.
        list.add(new YpModel("",
                "https://img1.baidu.com/it/u=3674223536,2014089038&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500",
                "http://f3.htqyy.com/play9/64/mp3/6", "雨中漫步 "));
        list.add(new YpModel("",
                "http://t15.baidu.com/it/u=593825721,40056391&fm=224&app=112&f=JPEG?w=163&h=251",
                "http://f3.htqyy.com/play9/498/mp3/6", "The Treasure "));
        list.add(new YpModel("",
                "https://img2.baidu.com/it/u=2513024551,2896067572&fm=253&fmt=auto&app=138&f=JPEG?w=667&h=500",
                "http://f3.htqyy.com/play9/1649/mp3/6", "Faylinn 女神下凡"));
        list.add(new YpModel("",
                "https://img1.baidu.com/it/u=2212664464,2085958726&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500",
                "http://f3.htqyy.com/play9/1382/mp3/6", "我记得我爱过"));
        list.add(new YpModel("",
                "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fimg.jj20.com%2Fup%2Fallimg%2F1114%2F0FR0104017%2F200FQ04017-6-1200.jpg&refer=http%3A%2F%2Fimg.jj20.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1664613018&t=96e44164e6e2ef4fec5294bc87d0e865",
                "http://f3.htqyy.com/play9/1651/mp3/6", "美得不像钢琴"));
        list.add(new YpModel("",
                "https://ns-strategy.cdn.bcebos.com/ns-strategy/upload/fc_big_pic/part-00408-455.jpg",
                "http://f3.htqyy.com/play9/8/mp3/6", "爱的纪念"));
        // Only this path ends in m4a instead of mp3, so the format varies even within this
        // pattern.
        list.add(new YpModel("",
                "https://img1.baidu.com/it/u=539154359,2343573974&fm=253&fmt=auto&app=138&f=PNG?w=801&h=500",
                "http://f3.htqyy.com/play9/187/m4a/6", "日晷之梦"));
        list.add(new YpModel("",
                "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fimg.jj20.com%2Fup%2Fallimg%2F1115%2F092621094155%2F210926094155-8-1200.jpg&refer=http%3A%2F%2Fimg.jj20.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1664613018&t=f19dd51e6732810df2ce4f3af26895a2",
                "http://f3.htqyy.com/play9/658/mp3/6", "天空之城"));
        list.add(new YpModel("",
                "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fbkimg.cdn.bcebos.com%2Fpic%2F48540923dd54564e466a1884b5de9c82d1584f04&refer=http%3A%2F%2Fbkimg.cdn.bcebos.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1664613018&t=166bf3e7db47f0e5b944c64cc129de7f",
                "http://f3.htqyy.com/play9/609/mp3/6", "美好清晨 "));
        list.add(new YpModel("",
                "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fimg.jj20.com%2Fup%2Fallimg%2F4k%2Fs%2F02%2F210925003609C07-0-lp.jpg&refer=http%3A%2F%2Fimg.jj20.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1664613018&t=6d6ebc98541b5d7fb1cdd2fb1e6f6907",
                "http://f3.htqyy.com/play9/539/mp3/6", "穿越时空的思念 "));
        // Eighteen entries are added above.
        return list;
    }
}
