/*
 * Holds three LiveData fields for a sort type, a name filter and a format filter. Each starts with
 * no value, and nothing in this class sets them.
 */
package com.brarefen.filetool1.ui.main.fragment;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class TabThreeViewModel extends AndroidViewModel {
    public MutableLiveData<Integer> sortType = new MutableLiveData<>();
    public MutableLiveData<String> filterName = new MutableLiveData<>();
    public MutableLiveData<String[]> filterFormat = new MutableLiveData<>();

    public TabThreeViewModel(@NonNull Application application) {
        super(application);
    }
}
