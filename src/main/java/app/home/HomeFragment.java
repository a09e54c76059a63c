/*
 * Home page fragment. Its view holds a category list, a search field, an auto-scrolling banner, a
 * cart icon with a count badge, and a container hosting one GoodsFragment. initView wires these
 * up, observes the CartViewModel cart count, and launches the classify and banner load jobs unless
 * loadedFlags marks them as done. selectCategory pushes a category's children into the child
 * fragment's type menu and refreshes its paging.
 */
package app.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.core.view.ViewGroupKt;
import androidx.viewbinding.ViewBinding;

import app.api.ConfigApi;
import app.api.ProductApi;
import app.base.BaseFragment;
import app.shop.adapter.GoodsTypeAdapter;
import app.shop.adapter.TextAdapter;
import app.search2.TextBlinkComponent;
import app.model.CategoryNode;
import app.cart.CartViewModel;

import com.lorrotia.mall.R;
import com.lorrotia.mall.application.NtApplication;
import com.lorrotia.mall.databinding.FragmentGoodsBinding;
import com.lorrotia.mall.databinding.FragmentHomeBinding;
import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;
import com.xuexiang.xui.widget.banner.widget.banner.SimpleImageBanner;
import com.xuexiang.xui.widget.spinner.DropDownMenu;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import unnamed.AppViewModelFactoryProducer;
import unnamed.AppViewModelStoreProducer;

public final class HomeFragment extends BaseFragment<FragmentHomeBinding> {

    public static final int PLACEHOLDER_ID = 0;

    /**
     * Created once per fragment instance, so the same child is re-added when the view is rebuilt,
     * and it is the object selectCategory updates.
     */
    public final Lazy<GoodsFragment> childFragment = kotlin.LazyKt.lazy(ChildFragmentFactory.INSTANCE);
    public final List<CategoryNode> classifyList = new ArrayList();
    public final List<BannerItem> bannerList = new ArrayList();
    /**
     * Built over classifyList, with a GoodsTypeScrollAction as its item click handler; the first
     * initView creates it.
     */
    public final Lazy<GoodsTypeAdapter> goodsTypeAdapter = kotlin.LazyKt.lazy(new Function0<GoodsTypeAdapter>() {
        @Override
        public final GoodsTypeAdapter invoke() {
            final GoodsTypeAdapter typeAdapter = new GoodsTypeAdapter(classifyList);
            typeAdapter.onItemClickListener = new GoodsTypeScrollAction(HomeFragment.this);
            return typeAdapter;
        }
    });
    public final Lazy<ProductApi> homeApi = kotlin.LazyKt.lazy(HomeApiFactory.INSTANCE);
    public final Lazy<ConfigApi> categoryApi = kotlin.LazyKt.lazy(CategoryApiFactory.INSTANCE);
    public final Lazy<TextBlinkComponent> searchHintHelper = kotlin.LazyKt.lazy(new Function0<TextBlinkComponent>() {
        @Override
        public final TextBlinkComponent invoke() {
            return new TextBlinkComponent(HomeFragment.this);
        }
    });
    /**
     * Index 0 guards the banner load and index 1 the category load. Both start false, so the first
     * initView launches both jobs, and a true flag skips that job on later view rebuilds.
     */
    public Boolean[] loadedFlags = new Boolean[]{false, false};
    /**
     * Assigned in the constructor as a ViewModelLazy for CartViewModel.
     */
    public final Lazy viewModel;

    @Override
    public void initView() {

        ViewBinding raw = this.getBinding();
        FragmentHomeBinding binding = (FragmentHomeBinding) raw;
        // setup adapter for goods type
        binding.listGoodsType.setAdapter((GoodsTypeAdapter) this.goodsTypeAdapter.getValue());

        // attach the search text view to the hint component
        TextBlinkComponent textChanger = (TextBlinkComponent) this.searchHintHelper.getValue();
        // TextBlinkComponent gets txtSearch as its target view; that same view opens
        // SearchActivity when clicked.
        View[] views = new View[1];
        TextView txtSearch = binding.txtSearch;
        views[0] = txtSearch;
        textChanger.textView = (TextView) views[0];

        // setup banner of home page
        SimpleImageBanner bannerHome = binding.bannerHome;
        bannerHome.setSource(this.bannerList);
        bannerHome.setAutoScrollEnable(true);
        bannerHome.startScroll();
        binding.imgShopCart.setOnClickListener(new CartClickListener(this));
        binding.txtSearch.setOnClickListener(new SearchClickListener(this));


        FragmentManager childFragmentManager = getChildFragmentManager();
        // Replacing with the one lazily created child fragment leaves it in place when the view is
        // built again.
        childFragmentManager.beginTransaction().replace(R.id.homeContainer, this.childFragment.getValue()).commit();

        // monitor cart
        CartViewModel cartViewModel = (CartViewModel) this.viewModel.getValue();
        // Observed with the view as owner, so updates stop when the view is destroyed.
        cartViewModel.getCartCountData().observe(getViewLifecycleOwner(), new HomeCartCountObserver(this));

        // launchWhenStarted holds each job until the fragment is at least STARTED. The lambda
        // forwards the scope and continuation to the job's invoke.
        if (!this.loadedFlags[1]) {
            LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted((scope, cont) -> new ClassifyLoadJob(this).invoke(scope, cont));
        }

        if (!this.loadedFlags[0]) {
            // initialize some data
            LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted((scope, cont) -> new BannerLoadJob(this).invoke(scope, cont));
        }
    }

    @Override
    public void initData() {
    }

    /**
     * Rebuilds the child fragment's secondary type list for the category at index. The first entry
     * has id 0 and takes its name from the child's first getAllTypeNames value, followed by the
     * category's children if any. It then selects entry 0, writes that entry's name into the
     * drop-down menu's first tab, sets the category as selected with no secondary choice, and
     * refreshes paging. An empty list, or an index at or past its size, does nothing.
     */
    public final void selectCategory(int index) {
        if (this.classifyList.isEmpty()) {
            return;
        }
        if (index < classifyList.size()) {
            GoodsFragment chindFrag = this.childFragment.getValue();
            CategoryNode classify = (CategoryNode) this.classifyList.get(index);
            ArrayList classifyList = new ArrayList();
            classifyList.add(new CategoryNode(null, chindFrag.getAllTypeNames().get(0), 0L, null, null, null));
            if (classify.getChildList() != null) {
                classifyList.addAll(classify.getChildList());
            }
            TextAdapter textAdapter = chindFrag.getTypeAdapter();
            textAdapter.items.clear();
            textAdapter.items.addAll(classifyList);
            // Resetting to -1 and notifying after the items are replaced, then setting 0 with a
            // second notify, leaves the first entry selected for the new list.
            textAdapter.selectedIndex = -1;
            textAdapter.notifyDataSetChanged();
            TextAdapter selectedAdapter = chindFrag.getTypeAdapter();
            selectedAdapter.selectedIndex = 0;
            selectedAdapter.notifyDataSetChanged();
            String name = ((CategoryNode) chindFrag.getTypeAdapter().getSelectedItem()).getName();
            ViewBinding viewBinding = chindFrag.getBinding();
            DropDownMenu dropDownMenu = ((FragmentGoodsBinding) viewBinding).dropMenu;
            ((TextView) ViewGroupKt.get((LinearLayout) ViewGroupKt.get(dropDownMenu, 0), 0)).setText(name);
            chindFrag.setSelectedType(classify);
            chindFrag.setSecondarySelection(null);
            chindFrag.getPagingHelper().refresh();
        }
    }

    public HomeFragment() {

        // Both producers take the application instance, so NtApplication must be initialised
        // before this fragment is constructed.
        NtApplication application = NtApplication.getInstance();
        AppViewModelFactoryProducer factoryProducer = new AppViewModelFactoryProducer(1, application);
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(CartViewModel.class), new AppViewModelStoreProducer(1, application, this), factoryProducer);
    }
}
