// Working replacement of cn.zero's ConvenientBanner holder factory, written from the app's calls. The
// type variable is unbounded because the app implements it raw (Object createHolder()); the banner
// casts each result to Holder.
package cn.zero.android.common.view.banner.holder;

public interface CBViewHolderCreator<H> {
    H createHolder();
}
