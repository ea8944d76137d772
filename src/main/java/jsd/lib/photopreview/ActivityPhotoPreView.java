/*
 * Builds a black ViewPager in code with one page per url from the photoUrls extra. Each page is an
 * ImageView that Glide fills and that closes the activity when tapped. The pager then opens on the
 * page given by the index extra.
 */
package jsd.lib.photopreview;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;


/**
 * Full-screen photo preview: pages through the "photoUrls" extra starting at "index"; a tap
 * closes it.
 */
public class ActivityPhotoPreView extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> photoUrls = getIntent().getStringArrayListExtra("photoUrls");
        // A missing extra becomes an empty list, giving a pager with no pages.
        ArrayList<String> urls = photoUrls == null ? new ArrayList<>() : photoUrls;
        ViewPager pager = new ViewPager(this);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(ActivityPhotoPreView.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> finish());
                // Glide.with(activity) ties the load to this activity's lifecycle.
                Glide.with(ActivityPhotoPreView.this).load(urls.get(position)).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Pages that leave the pager's kept range are removed here and rebuilt by
                // instantiateItem when needed again.
                container.removeView((View) object);
            }
        });
        // Set after the adapter so the index applies; the default is the first page.
        pager.setCurrentItem(getIntent().getIntExtra("index", 0));
        setContentView(pager);
    }
}
