/*
 * Holds the current user's info in LiveData and reloads it from UserApi; getUserId returns null
 * until a load has posted a value.
 */
package app.own

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.UserApi
import app.di.ApiClient
import app.model.UserInfo
import app.ui.util.network
import kotlinx.coroutines.launch

class UserViewModel(application: Application) : AndroidViewModel(application){

    private val repository = ApiClient.INSTANCE.create(UserApi::class.java)

    // 用户信息LiveData
    val userInfo: MutableLiveData<UserInfo> by lazy {
         MutableLiveData<UserInfo>()
    }

    // 公开访问方法
    fun getUserId(): String? = userInfo.value?.userId
    fun getUserInfoLiveData() = userInfo

    // 数据更新
    fun updateUserInfo() {
        viewModelScope.launch {
            network {
                // A response with null data keeps the previous value; postValue may be called off
                // the main thread, and observers receive the value later on the main thread.
                repository.getUserInfo().data?.let {
                    getUserInfoLiveData().postValue(it)
                }
            }
        }
    }
}
