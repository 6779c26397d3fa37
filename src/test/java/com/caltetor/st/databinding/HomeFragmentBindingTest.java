package com.caltetor.st.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.caltetor.st.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentBindingTest {

    @Test
    public void homeFragmentBindsThroughTheAppMapper() {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        assertEquals("layout/home_fragment_0", inflater.inflate(R.layout.home_fragment, null).getTag());
        HomeFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.home_fragment, null, false);

        assertTrue(binding instanceof HomeFragmentBindingImpl);
        assertEquals(binding, DataBindingUtil.getBinding(binding.getRoot()));
        assertSame(binding.layoutNoNetwork, DataBindingUtil.getBinding(binding.getRoot().findViewById(R.id.layoutNoNetwork)));
        assertSame(binding.layoutNoNetwork.btnRefresh, binding.getRoot().findViewById(R.id.btnRefresh));
        assertSame(binding.vp, binding.getRoot().findViewById(R.id.vp));
        assertSame(binding.refreshLayout, binding.getRoot().findViewById(R.id.refreshLayout));
        assertSame(binding.tablayout, binding.getRoot().findViewById(R.id.tablayout));
        assertSame(binding.banner, binding.getRoot().findViewById(R.id.banner));
        assertSame(binding.appBar, binding.getRoot().findViewById(R.id.app_bar));
    }
}
