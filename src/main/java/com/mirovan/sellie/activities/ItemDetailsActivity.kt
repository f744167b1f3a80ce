/*
 * Shows one marketplace listing and lets the viewer favourite, share, report or map it, make an
 * offer, chat with the seller, or phone, text or WhatsApp them. The launch intent carries either
 * an item id or a parcelled Item, which is passed to ItemDetailsViewModel. Everything on screen is
 * redrawn from that view model's uiState flow. Each emitted item is cached in the item field,
 * which every click handler reads, so nearly every action waits until the first item arrives.
 * One-shot results return through the state's error and successMessage fields and are cleared once
 * handled, and raw error text is reduced to short user messages before it is shown.
 */
package com.mirovan.sellie.activities

import androidx.appcompat.app.AppCompatActivity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.textfield.TextInputEditText
import com.mirovan.sellie.adapters.CustomField
import com.mirovan.sellie.adapters.CustomFieldsAdapter
import com.mirovan.sellie.adapters.ImagePagerAdapter
import com.mirovan.sellie.adapters.ItemsAdapter
import com.mirovan.sellie.fragments.ReportItemBottomSheet
import com.mirovan.sellie.models.Item
import com.mirovan.sellie.models.ItemOffer
import com.mirovan.sellie.viewmodels.ItemDetailsViewModel
import com.mirovan.studyhub.activities.login.ui.PhoneVerificationActivity
import com.mirovan.studyhub.databinding.ActivityItemDetailsBinding
import com.mirovan.studyhub.util.TimeAgo
import com.mirovan.studyhub.util.UnifiedAppNotifier
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Hilt injects this activity before onCreate, which the viewModels delegate depends on. The class
 * also serves as the map callback passed to getMapAsync.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class ItemDetailsActivity : Hilt_ItemDetailsActivity(), OnMapReadyCallback {
    
    private lateinit var binding: ActivityItemDetailsBinding
    private val viewModel: ItemDetailsViewModel by viewModels()
    private lateinit var customFieldsAdapter: CustomFieldsAdapter
    private lateinit var relatedItemsAdapter: ItemsAdapter
    /**
     * Item id read from the launch intent; a missing extra leaves it null. When present it takes
     * priority over a parcelled item in onCreate.
     */
    private var itemId: String? = null
    /**
     * Latest item drawn on screen, null until the intent or the view model supplies one. Click
     * handlers read it at click time, so before loading finishes they either do nothing or show a
     * "not loaded" message.
     */
    private var item: Item? = null
    /**
     * Set only in onMapReady. displayLocationOnMap draws nothing while it is null, so a location
     * that arrives before the map is ready gets drawn later from onMapReady.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Kept so the previous TabLayout binding can be detached before a new image adapter gets its
     * own mediator.
     */
    private var tabMediator: TabLayoutMediator? = null
    /**
     * Last image list bound to the pager. Comparing new lists against it avoids rebuilding the
     * adapter, and jumping back to the first page, when the same item is emitted again.
     */
    private var shownImages: List<String>? = null
    /**
     * Toolbar, click handlers and observers are all wired before the view model is asked to load,
     * so the first state the view model emits finds every view and adapter ready.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw behind the status and navigation bars. The two inset listeners below
        // must then reserve system bar space by hand.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityItemDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        
        // Handle window insets for status bar
        ViewCompat.setOnApplyWindowInsetsListener(binding.appBarLayout) { view, insets ->
            val statusBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Pads the top of the app bar by the system bar height so the toolbar sits below the
            // status bar. The insets are returned unchanged so child views still receive them.
            view.setPadding(view.paddingLeft, statusBars.top, view.paddingRight, view.paddingBottom)
            insets
        }

        // On every inset pass the bottom button bar is held flush with zero bottom margin and zero
        // bottom padding, so it never grows by the navigation bar height.
        ViewCompat.setOnApplyWindowInsetsListener(binding.layoutBottomButtons) { view, insets ->
            insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The cast assumes the button bar is a direct child of a CoordinatorLayout; any other
            // parent would throw ClassCastException here.
            val params = view.layoutParams as CoordinatorLayout.LayoutParams
            params.bottomMargin = 0
            view.layoutParams = params
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, 0)
            insets
        }
        
        itemId = intent.getStringExtra(EXTRA_ITEM_ID)
        // Android 13 (API 33) added the typed getParcelableExtra overload. Older versions fall
        // back to the deprecated untyped call.
        item = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(EXTRA_ITEM, Item::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(EXTRA_ITEM)
        }
        
        setupToolbar()
        setupUI()
        setupObservers()

        // Local copies allow smart casts on the mutable properties. An item id takes priority over
        // a passed Item; the id path fetches it, a passed Item is handed to the view model.
        val itemId = this.itemId
        val item = this.item
        when {
            itemId != null -> viewModel.loadItemDetails(itemId)
            item != null -> viewModel.setItem(item)
        }
    }

    /**
     * Hides the action bar's own title and home button and uses the custom title view and back
     * arrow inside toolbarMain instead. The title starts as the app name and is replaced by the
     * item title in displayItemDetails.
     */
    private fun setupToolbar() {
        val toolbar = binding.toolbarMain.toolbarToolbar
        val tvTitle = binding.toolbarMain.tvToolbarTitle
        val ivBack = binding.toolbarMain.imageArrowBack
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(false)
        supportActionBar?.title = ""
        tvTitle.text = getString(com.mirovan.studyhub.R.string.app_name)

        // Goes through the back dispatcher so any registered back callbacks run, rather than
        // finishing the activity directly.
        ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }
    
    /**
     * Wires every click handler, builds both list adapters and starts the map. Handlers read the
     * item field when clicked instead of capturing an item now, because no item exists yet at this
     * point.
     */
    private fun setupUI() {
        binding.buttonMakeOffer.setOnClickListener { showMakeOfferDialog() }
        binding.buttonChat.setOnClickListener { startChat() }
        binding.cardSellerInfo.setOnClickListener { openSellerProfile() }
        
        binding.buttonFavorite.setOnClickListener {
            // Only requests the toggle. The filled or outline icon changes when the view model
            // emits an item whose isFavorite has changed, because displayItemDetails sets the icon
            // from that field.
            item?.let { viewModel.toggleFavorite(it.id.toString()) }
        }
        
        binding.buttonShare.setOnClickListener { shareItem() }
        
        binding.buttonReport.setOnClickListener { showReportDialog() }
        
        binding.btnChat.setOnClickListener { startChat() }
        // Unlike chat, a short press on call or WhatsApp skips the login and own-item checks and
        // goes straight to the phone lookup.
        binding.btnCall.setOnClickListener { item?.let { callSeller(it) } ?: showError("Item not loaded yet. Try later.") }
        binding.btnWhatsapp.setOnClickListener { item?.let { whatsappSeller(it) } ?: showError("Item not loaded yet. Try later.") }

        // A long press on any of the three buttons opens the full contact sheet through
        // contactSeller. Returning false when no item is loaded tells the system the press was not
        // handled.
        binding.btnChat.setOnLongClickListener { item?.let { contactSeller(it); true } ?: false }
        binding.btnCall.setOnLongClickListener { item?.let { contactSeller(it); true } ?: false }
        binding.btnWhatsapp.setOnLongClickListener { item?.let { contactSeller(it); true } ?: false }

        // Custom Fields Adapter
        customFieldsAdapter = CustomFieldsAdapter()
        // Rows are filled later by displayCustomFields, once an item is available.
        binding.recyclerCustomFields.apply {
            layoutManager = LinearLayoutManager(this@ItemDetailsActivity)
            adapter = customFieldsAdapter
        }

        // Related Items Adapter
        relatedItemsAdapter = ItemsAdapter(
            layoutType = ItemsAdapter.LayoutType.HORIZONTAL,
            onItemClick = { item -> handleItemClick(item) },
            onFavoriteClick = { item -> viewModel.toggleFavorite(item.id.toString()) }
        )
        // Related items scroll horizontally. Clicking one opens another instance of this screen,
        // and its favourite button uses the same view model call as the main favourite button.
        binding.recyclerRelatedItems.apply {
            layoutManager = LinearLayoutManager(this@ItemDetailsActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = relatedItemsAdapter
        }
        
        // Opens the full list for the item's category. A category without a name falls back to the
        // title "Related Items".
        binding.textViewAllRelated.setOnClickListener {
            item?.let { currentItem ->
                val intent = ItemsListActivity.newIntent(
                    this,
                    currentItem.categoryId.toString(),
                    currentItem.category?.name ?: "Related Items"
                )
                startActivity(intent)
            }
        }

        // Initialize Map
        try {
            // The map fragment is created in code and placed into map_container, and getMapAsync
            // later calls onMapReady on this activity. An exception during setup hides the map
            // card instead of crashing the screen.
            val mapFragment = SupportMapFragment.newInstance()
            supportFragmentManager.beginTransaction()
                .replace(com.mirovan.studyhub.R.id.map_container, mapFragment)
                .commit()
            mapFragment.getMapAsync(this)
        } catch (e: Exception) {
            Log.e("ItemDetailsActivity", "Map init failed: ${e.message}")
            binding.cardLocationMap.visibility = View.GONE
        }

        // Sends the coordinates to an external map app through a geo: URI, with the encoded title
        // as the pin label, for example geo:-1.29,36.82?q=-1.29,36.82(Desk%20lamp). Missing
        // coordinates show a dialog instead.
        binding.buttonViewOnMap.setOnClickListener {
            item?.let {
                val lat = it.latitude
                val lng = it.longitude
                if (lat != null && lng != null) {
                    val uri = Uri.parse("geo:$lat,$lng?q=$lat,$lng(${Uri.encode(it.title)})")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    startActivity(intent)
                } else {
                    showInfoDialog("Location unavailable", "This item does not have map coordinates.")
                }
            }
        }
    }

    /**
     * Opens the seller's profile only when an item is loaded and a non-blank seller id can be
     * found. Each failure case gets its own explanatory dialog.
     */
    private fun openSellerProfile() {
        val currentItem = item
        if (currentItem == null) {
            showInfoDialog("Seller unavailable", "Item details are not loaded yet.")
            return
        }
        // The numeric user.id is converted to a string and seller.id is used as it is, so both
        // sources give SellerProfileActivity a string id.
        val sellerId = currentItem.user?.id?.toString() ?: currentItem.seller?.id
        if (sellerId.isNullOrBlank()) {
            showInfoDialog("Seller unavailable", "Seller information is missing.")
            return
        }
        startActivity(SellerProfileActivity.newIntent(this, sellerId))
    }

    /**
     * If the item arrived before the map, the earlier draw saw a null googleMap and hid the card.
     * This call draws the marker and shows the card again.
     */
    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        item?.let { displayLocationOnMap(it) }
    }

    /**
     * Clears any previous marker, places one at the item's coordinates with the title as its
     * label, and moves the camera to zoom level 15. The card is shown only when both coordinates
     * and the map are present. Otherwise, or if the map throws, the card is hidden.
     */
    private fun displayLocationOnMap(item: Item) {
        try {
            val lat = item.latitude
            val lng = item.longitude
            if (lat != null && lng != null && googleMap != null) {
                val itemLocation = LatLng(lat, lng)
                googleMap?.apply {
                    clear()
                    addMarker(MarkerOptions().position(itemLocation).title(item.title))
                    moveCamera(CameraUpdateFactory.newLatLngZoom(itemLocation, 15f))
                    uiSettings.isZoomControlsEnabled = false
                    uiSettings.isMapToolbarEnabled = false
                }
                binding.cardLocationMap.visibility = View.VISIBLE
            } else {
                binding.cardLocationMap.visibility = View.GONE
            }
        } catch (e: Exception) {
            Log.e("ItemDetailsActivity", "Map display error: ${e.message}")
            binding.cardLocationMap.visibility = View.GONE
        }
    }

    /**
     * Collects uiState in lifecycleScope until the activity is destroyed. On each emission it
     * handles loading or item, then error, then related items, then success, in that order.
     */
    private fun setupObservers() {
        lifecycleScope.launch {
            // The spinner replaces the content only while nothing has been shown yet. Once item is
            // set, later loading states keep the current content visible.
            viewModel.uiState.collect { state ->
                if (state.isLoading && item == null) {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.contentLayout.visibility = View.GONE
                } else if (state.item != null) {
                    binding.progressBar.visibility = View.GONE
                    binding.contentLayout.visibility = View.VISIBLE
                    displayItemDetails(state.item)
                    // Caching the emitted item here is what lets the click handlers act and lets
                    // onMapReady draw the location if the map becomes ready later.
                    item = state.item
                }
                
                // The error field also carries a success signal. A message of the form
                // "chat_created:<offerId>" opens a chat: for example, "chat_created:42" yields
                // offerId 42 and launches ChatDetailActivity. Both branches call clearError once
                // handling is done.
                state.error?.let { error ->
                    binding.progressBar.visibility = View.GONE
                    if (error.startsWith("chat_created:")) {
                        val offerId = error
                            .substringAfter("chat_created:")
                            .toIntOrNull()
                        // A suffix that is not an integer skips the chat launch, but the error is
                        // still cleared, so the user sees nothing.
                        if (offerId != null) {
                            val currentItem = item
                            // The receiver is the item owner, taken from user.id or else parsed
                            // from seller.id. It stays null when neither is present.
                            val receiverId = currentItem?.user?.id
                                ?: currentItem?.seller?.id?.toIntOrNull()
                            // A minimal ItemOffer is built here from the offer id, the seller and
                            // the current item, and passed along with the other chat launch
                            // details.
                            startActivity(
                                ChatDetailActivity.newIntent(
                                    this@ItemDetailsActivity,
                                    offerId,
                                    ItemOffer(id = offerId, seller = currentItem?.seller, item = currentItem),
                                    receiverId,
                                    currentItem?.id,
                                    currentItem?.title,
                                    viewModel.getCurrentUserName()
                                )
                            )
                            currentItem?.let {
                                UnifiedAppNotifier.notifySellieAction(
                                    this@ItemDetailsActivity,
                                    "Chat started",
                                    "You started a chat with the seller of ${it.title}.",
                                    "chat_${it.id}",
                                    null,
                                    false
                                )
                            }
                        }
                        viewModel.clearError()
                    } else {
                        // Any other error text is sanitized and shown in a dialog, then cleared in
                        // the view model.
                        showError(error)
                        viewModel.clearError()
                    }
                }
                
                // Checked on every emission, so an empty list hides the related section again even
                // if it was shown before.
                if (state.relatedItems.isNotEmpty()) {
                    relatedItemsAdapter.submitList(state.relatedItems)
                    binding.layoutRelatedItems.visibility = View.VISIBLE
                } else {
                    binding.layoutRelatedItems.visibility = View.GONE
                }
                
                // The code "offer_sent" gets a fixed message plus a notification naming the item.
                // Any other success text is shown as it is. Every message is then acknowledged
                // with clearSuccess.
                state.successMessage?.let { success ->
                    if (success == "offer_sent") {
                        showSuccessDialog("Offer sent", "Offer sent successfully")
                        item?.let {
                            UnifiedAppNotifier.notifySellieAction(
                                this@ItemDetailsActivity,
                                "Offer sent",
                                "Your offer for ${it.title} was sent to the seller.",
                                "offer_${it.id}",
                                null,
                                false
                            )
                        }
                    } else {
                        showSuccessDialog("Success", success)
                    }
                    viewModel.clearSuccess()
                }
            }
        }
    }

    /**
     * Parcels the clicked item so the new screen takes the setItem path in onCreate instead of
     * loading by id.
     */
    private fun handleItemClick(item: Item) {
        startActivity(newIntent(this@ItemDetailsActivity, item))
    }
    
    /**
     * Redraws every section from one Item, then asks the view model for related items in the same
     * category. It runs on each emission that carries an item, so every step here has to cope with
     * being repeated.
     */
    private fun displayItemDetails(item: Item) {
        // Setup Images with ViewPager2
        if (item.images.isNotEmpty() && item.images != shownImages) {
            // The pager is rebuilt only when the list differs from the one on screen. Lists
            // compare by content, so a re-emitted copy of the same images keeps the current page.
            shownImages = item.images
            // Tapping a page opens the full-screen viewer at that position, passing a copy of the
            // image list.
            val adapter = ImagePagerAdapter(item.images) { position ->
                openFullScreenImages(ArrayList(item.images), position)
            }
            binding.viewpagerImages.adapter = adapter
            // The old mediator is detached before a new one is attached, so the tab strip follows
            // only the current adapter.
            tabMediator?.detach()
            tabMediator = null
            
            // Setup TabLayout indicator only if multiple images
            if (item.images.size > 1) {
                // An empty tab callback makes the tabs act as plain page dots, one per image. They
                // are shown only when there are two or more images.
                tabMediator = TabLayoutMediator(binding.tabIndicator, binding.viewpagerImages) { _, _ -> }.also { it.attach() }
                binding.tabIndicator.visibility = View.VISIBLE
            } else {
                binding.tabIndicator.visibility = View.GONE
            }
        } else if (item.images.isEmpty()) {
            // Clearing shownImages makes the next non-empty list rebuild the pager.
            shownImages = null
            binding.tabIndicator.visibility = View.GONE
        }
        
        binding.textTitle.text = item.title
        binding.textPrice.text = formatPrice(item.price, item.currency)
        binding.textDescription.text = item.description ?: ""
        binding.textLocation.text = buildItemLocation(item)
        // The condition's name is turned into sentence case: for example, LIKE_NEW becomes
        // "like_new" and then "Like_new". A missing condition hides the label.
        val conditionLabel = item.condition?.name
            ?.lowercase(Locale.ROOT)
            ?.replaceFirstChar { char -> char.uppercase(Locale.ROOT) }
        if (!conditionLabel.isNullOrBlank()) {
            binding.textCondition.text = conditionLabel
            binding.textCondition.visibility = View.VISIBLE
        } else {
            binding.textCondition.visibility = View.GONE
        }
        binding.textPostedTime.text = TimeAgo.getTimeAgo(item.createdAt)
        // Called on every redraw so the "show more" toggle is checked again against the current
        // description text.
        setupShowMore(binding.textDescription, binding.textShowMore, collapsedLines = 4)
        binding.toolbarMain.tvToolbarTitle.text = item.title

        // Set Seller Info
        item.user?.let { seller ->
            binding.textSellerName.text = seller.name
            
            // The two seller sources use different fields. user has reviewsCount and an integer
            // isVerified where 1 shows the badge, while seller has totalRatings and a boolean
            // isVerified. Only the rating row's visibility is set here.
            if (seller.reviewsCount > 0) {
                binding.layoutSellerRating.visibility = View.VISIBLE
            } else {
                binding.layoutSellerRating.visibility = View.GONE
            }
            
            // Load profile image
            Glide.with(this)
                .load(seller.profile)
                .placeholder(com.mirovan.studyhub.R.drawable.placeholder_avatar)
                .error(com.mirovan.studyhub.R.drawable.placeholder_avatar)
                .circleCrop()
                .into(binding.imageSellerAvatar) 
                
            // Verified Badge
            binding.imageVerified.visibility = if (seller.isVerified == 1) View.VISIBLE else View.GONE
        } ?: item.seller?.let { seller ->
            binding.textSellerName.text = seller.name
            // Used only when item.user is null, because the user branch's let always yields Unit.
            // It fills the same views from the seller object.
            if (seller.totalRatings > 0) {
                binding.layoutSellerRating.visibility = View.VISIBLE
            } else {
                binding.layoutSellerRating.visibility = View.GONE
            }
            Glide.with(this)
                .load(seller.profileImage)
                .placeholder(com.mirovan.studyhub.R.drawable.placeholder_avatar)
                .error(com.mirovan.studyhub.R.drawable.placeholder_avatar)
                .circleCrop()
                .into(binding.imageSellerAvatar)
            binding.imageVerified.visibility = if (seller.isVerified) View.VISIBLE else View.GONE
        }
        
        // Favorite icon
        binding.buttonFavorite.setImageResource(
            if (item.isFavorite) com.mirovan.studyhub.R.drawable.ic_favorite_filled
            else com.mirovan.studyhub.R.drawable.ic_favorite_outline
        )
        
        // Promoted badge
        binding.badgePromoted.visibility = if (item.isPromoted) View.VISIBLE else View.GONE
        
        // Custom Specs Display
        displayCustomFields(item)
        
        // Map Display
        displayLocationOnMap(item)
        
        // Check if item belongs to current logged in user
        updateOwnerVisibility(item)
        
        // Load related items
        viewModel.loadRelatedItems(item.categoryId)
    }

    /**
     * The viewer gets the image URLs and the start index under the plain keys "extra_images" and
     * "extra_position". FullScreenImageActivity has to read the same names.
     */
    private fun openFullScreenImages(images: ArrayList<String>, startPosition: Int) {
        val intent = Intent(this, FullScreenImageActivity::class.java).apply {
            putStringArrayListExtra("extra_images", images)
            putExtra("extra_position", startPosition)
        }
        startActivity(intent)
    }

    /**
     * Returns the first non-blank source in this order: address, displayLocation, "city, country",
     * city, country. For example, a blank address and displayLocation with city Nairobi and
     * country Kenya give "Nairobi, Kenya". Every branch yields text, ending with a fixed fallback.
     */
    private fun buildItemLocation(item: Item): String? {
        return when {
            !item.address.isNullOrBlank() -> item.address
            !item.displayLocation.isNullOrBlank() -> item.displayLocation
            !item.city.isNullOrBlank() && !item.country.isNullOrBlank() -> "${item.city}, ${item.country}"
            !item.city.isNullOrBlank() -> item.city
            !item.country.isNullOrBlank() -> item.country
            else -> "Location not specified"
        }
    }

    /**
     * The owner id comes from user.id, or else from seller.id parsed as an integer. Both ids must
     * parse for a match, so any missing or non-numeric id counts as not the owner and keeps the
     * contact buttons visible.
     */
    private fun updateOwnerVisibility(currentItem: Item) {
        val currentUserId = viewModel.getCurrentUserId()?.toIntOrNull()
        val ownerId = currentItem.user?.id ?: currentItem.seller?.id?.toIntOrNull()
        val isOwner = currentUserId != null && ownerId != null && currentUserId == ownerId
        binding.layoutBottomButtons.visibility = if (isOwner) View.GONE else View.VISIBLE
        binding.btnChat.visibility = if (isOwner) View.GONE else View.VISIBLE
        binding.btnCall.visibility = if (isOwner) View.GONE else View.VISIBLE
        binding.btnWhatsapp.visibility = if (isOwner) View.GONE else View.VISIBLE
    }

    /**
     * Measuring happens inside post, after the TextView has been laid out, so lineCount is
     * available. Each call installs a fresh listener with its own expanded flag, which starts
     * collapsed.
     */
    private fun setupShowMore(
        description: TextView,
        toggle: TextView,
        collapsedLines: Int = 4
    ) {
        description.post {
            description.maxLines = collapsedLines
            description.ellipsize = TextUtils.TruncateAt.END
            val hasOverflow = description.lineCount > collapsedLines
            if (!hasOverflow) {
                toggle.visibility = View.GONE
                return@post
            }
            toggle.visibility = View.VISIBLE
            toggle.text = "Show more"
            var expanded = false
            toggle.setOnClickListener {
                expanded = !expanded
                // Integer.MAX_VALUE removes the line limit, and the ellipsis is dropped while the
                // text is expanded.
                description.maxLines = if (expanded) Integer.MAX_VALUE else collapsedLines
                description.ellipsize = if (expanded) null else TextUtils.TruncateAt.END
                toggle.text = if (expanded) "Show less" else "Show more"
            }
        }
    }
    
    /**
     * Each specification entry becomes one CustomField row, in the map's iteration order. An empty
     * map hides the card.
     */
    private fun displayCustomFields(item: Item) {
        val specs = item.specifications
        if (specs.isNotEmpty()) {
            val list = specs.map { CustomField(it.key, it.value) }
            customFieldsAdapter.submitList(list)
            binding.cardCustomFields.visibility = View.VISIBLE
        } else {
            binding.cardCustomFields.visibility = View.GONE
        }
    }
    
    /**
     * Currency codes are matched without regard to case. Only KES adds thousands separators:
     * 1234.5 gives "$1234.50" for USD, "KES 1,234.50" for KES and "€1234.50" for EUR. Other codes
     * are prefixed exactly as given. String.format uses the device's default locale, so the
     * decimal mark can differ.
     */
    private fun formatPrice(price: Double, currency: String): String {
        return when (currency.uppercase()) {
            "USD" -> "\$${"%.2f".format(price)}"
            "KES" -> "KES ${"%,.2f".format(price)}"
            "EUR" -> "€${"%.2f".format(price)}"
            else -> "$currency ${"%.2f".format(price)}"
        }
    }
    
    /**
     * Shares plain text made of the title, the formatted price and a fixed line through the system
     * chooser. Nothing happens before an item is loaded.
     */
    private fun shareItem() {
        item?.let { item ->
            val shareText = "${item.title}\n${formatPrice(item.price, item.currency)}\n\nView on Sellie app"
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                putExtra(Intent.EXTRA_TEXT, shareText)
                type = "text/plain"
            }
            startActivity(Intent.createChooser(shareIntent, "Share Item"))
        }
    }
    
    /**
     * Every error from the view model passes through the sanitizer below before it reaches a
     * dialog.
     */
    private fun showError(error: String) {
        showErrorDialog("Error", sanitizeNetworkMessage(error))
    }

    /**
     * Blank input gets the generic message. A JSON body with a message field is mapped directly.
     * Anything else is stripped of tags and entities first, so "<p>Not&amp;found</p>" becomes
     * "Not&found".
     */
    private fun sanitizeNetworkMessage(raw: String?): String {
        if (raw.isNullOrBlank()) return "Something went wrong. Please try again."
        val text = raw.trim()

        // A message parsed from an API response is mapped as is, without HTML cleanup
        extractApiMessage(text)?.let { return mapFriendlyMessage(it) }

        // Tags are replaced by spaces, and whitespace runs are collapsed afterwards, so
        // "<b>Bad</b>request" becomes "Bad request".
        val cleaned = text
            .replace(Regex("<[^>]*>"), " ")
            .replace("&quot;", "\"")
            .replace("&amp;", "&")
            .replace("&lt;", "<")
            .replace("&gt;", ">")
            .replace(Regex("\\s+"), " ")
            .trim()

        return mapFriendlyMessage(cleaned)
    }

    /**
     * Rules are tried from top to bottom and the first substring match wins, so a message that
     * mentions both "timeout" and "500" is reported as a timeout. Status codes are matched as
     * plain substrings anywhere in the text.
     */
    private fun mapFriendlyMessage(message: String): String {
        val lower = message.lowercase(Locale.ROOT)
        return when {
            lower.contains("unable to resolve host") ||
            lower.contains("failed to connect") ||
            lower.contains("connection refused") ||
            lower.contains("network is unreachable") ||
            lower.contains("no address associated with hostname") ||
            lower.contains("no internet") ->
                "No internet connection. Check your network and try again."

            lower.contains("timeout") ||
            lower.contains("timed out") ||
            lower.contains("sockettimeoutexception") ->
                "The request took too long. Please try again."

            lower.contains("401") || lower.contains("unauthorized") ->
                "Your session expired. Please sign in again."

            lower.contains("403") || lower.contains("forbidden") ->
                "You do not have permission to perform this action."

            lower.contains("404") || lower.contains("not found") ->
                "Requested data was not found."

            lower.contains("409") || lower.contains("already exists") || lower.contains("duplicate") ->
                "This record already exists."

            lower.contains("422") || lower.contains("validation") ->
                "Some submitted data is invalid. Please review and try again."

            lower.contains("500") ||
            lower.contains("sqlstate") ||
            lower.contains("server error") ||
            lower.contains("syntax error") ->
                "Server error. Please try again later."

            lower.contains("data truncated for column") ->
                "Some submitted data is not accepted by the server."

            // These fetch rules come after the status rules, so "failed to fetch item: 404" gets
            // the not-found message.
            lower.contains("failed to fetch item") ||
            lower.contains("failed to load item") ||
            lower.contains("failed to fetch related items") ||
            lower.contains("failed to fetch") ->
                "Unable to load item details right now. Please try again."

            else -> {
                // Unmatched text is cut at the first package-style marker or at " at ", which
                // drops stack trace fragments. For example, "Oops java.io.IOException" becomes
                // "Oops". An empty remainder falls back to the generic message.
                message
                    .substringBefore("java.")
                    .substringBefore("retrofit2.")
                    .substringBefore("okhttp3.")
                    .substringBefore("org.json.")
                    .substringBefore(" at ")
                    .trim()
                    .ifBlank { "Something went wrong. Please try again." }
            }
        }
    }

    /**
     * Returns a message from a JSON body, or null. Text that does not start with { or [ is
     * rejected without parsing, and any parse failure also returns null, so the caller falls back
     * to HTML cleanup.
     */
    private fun extractApiMessage(raw: String): String? {
        return try {
            val trimmed = raw.trim()
            if (!(trimmed.startsWith("{") || trimmed.startsWith("["))) {
                return null
            }
            val root = JSONObject(trimmed)

            // A nested EBOOK_APP array is checked first. Its first element's non-blank msg wins
            // over any top-level fields.
            if (root.has("EBOOK_APP")) {
                val ebookArray = root.optJSONArray("EBOOK_APP")
                if (ebookArray != null && ebookArray.length() > 0) {
                    val first = ebookArray.optJSONObject(0)
                    val msg = first?.optString("msg")?.trim()
                    if (!msg.isNullOrBlank()) {
                        return msg
                    }
                }
            }

            // optString returns an empty string for a missing key, so a blank or absent message
            // falls through to msg, and then to null.
            root.optString("message").trim().takeIf { it.isNotBlank() }
                ?: root.optString("msg").trim().takeIf { it.isNotBlank() }
        } catch (_: Exception) {
            null
        }
    }
    
    /**
     * The report sheet gets the item id as a string. Nothing opens before an item is loaded.
     */
    private fun showReportDialog() {
        item?.let { currentItem ->
            val reportDialog = ReportItemBottomSheet.newInstance(currentItem.id.toString())
            reportDialog.show(supportFragmentManager, "ReportItemBottomSheet")
        }
    }

    /**
     * Gate in front of the contact sheet: login first, then the own-item check, then the sheet.
     * The own-item test here compares only user.id, while updateOwnerVisibility also falls back to
     * seller.id.
     */
    private fun contactSeller(currentItem: Item) {
        val currentUserId = viewModel.getCurrentUserId()
        if (currentUserId == null) {
            showLoginRequiredDialog(
                message = "Please login to contact the seller",
                loginIntent = Intent(this, PhoneVerificationActivity::class.java)
            )
            return
        }

        val ownerId = currentItem.user?.id
        if (ownerId == currentUserId.toIntOrNull()) {
            showInfoDialog("Own item", "This is your own item")
            return
        }

        showContactOptions(currentItem)
    }

    /**
     * Builds the sheet only when a phone number resolves. The same number is shown for call, SMS
     * and WhatsApp, and each option launches its action and then dismisses the sheet.
     */
    private fun showContactOptions(currentItem: Item) {
        val phone = resolvePhoneNumber(currentItem)
        if (phone.isNullOrBlank()) {
            showInfoDialog("Phone unavailable", "Phone number not available")
            return
        }

        val dialog = BottomSheetDialog(this)
        val sheetView = LayoutInflater.from(this).inflate(
            com.mirovan.studyhub.R.layout.bottom_sheet_contact_options,
            null,
            false
        )
        dialog.setContentView(sheetView)
        // The dialog window and the design_bottom_sheet container are made transparent so the
        // inflated layout's own background shows through. The container is looked up in the show
        // listener, once the dialog has been shown.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.setBackgroundResource(android.R.color.transparent)
        }

        sheetView.findViewById<ImageView>(com.mirovan.studyhub.R.id.ivClose)
            .setOnClickListener { dialog.dismiss() }
        sheetView.findViewById<TextView>(com.mirovan.studyhub.R.id.tvMsg).text =
            "Choose how to contact the seller"
        sheetView.findViewById<TextView>(com.mirovan.studyhub.R.id.tvInfoText).text =
            "Choose Call, SMS, or WhatsApp to contact the seller directly."
        sheetView.findViewById<TextView>(com.mirovan.studyhub.R.id.tvCallNumber).text = phone
        sheetView.findViewById<TextView>(com.mirovan.studyhub.R.id.tvSmsNumber).text = phone
        sheetView.findViewById<TextView>(com.mirovan.studyhub.R.id.tvWhatsappNumber).text = phone

        sheetView.findViewById<View>(com.mirovan.studyhub.R.id.optionCall).setOnClickListener {
            callSeller(currentItem)
            dialog.dismiss()
        }
        sheetView.findViewById<View>(com.mirovan.studyhub.R.id.optionSms).setOnClickListener {
            sendSmsToSeller(currentItem)
            dialog.dismiss()
        }
        sheetView.findViewById<View>(com.mirovan.studyhub.R.id.optionWhatsapp).setOnClickListener {
            whatsappSeller(currentItem)
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun resolvePhoneNumber(item: Item): String? {
        val userMobile = item.user?.mobile
        // The country code is added only when the mobile has no leading + or 0. For example, code
        // 44 with mobile "7700900123" gives "447700900123", while "07700900123" is kept as it is.
        val userPhone = if (item.user?.countryCode != null && !item.user?.mobile.isNullOrBlank()) {
            val raw = item.user?.mobile.orEmpty().trim()
            if (raw.startsWith("+") || raw.startsWith("0")) raw else "${item.user?.countryCode}$raw"
        } else {
            null
        }
        // Priority is item.contact, then the country-coded user mobile, then user.mobile, then
        // seller.phone. The first non-blank entry wins and is returned trimmed.
        return listOf(item.contact, userPhone, userMobile, item.seller?.phone)
            .firstOrNull { !it.isNullOrBlank() }
            ?.trim()
    }

    /**
     * Opens the dialer with the number filled in rather than placing the call, so no call
     * permission is involved. A notification is posted after the dialer is started.
     */
    private fun callSeller(item: Item) {
        val phone = resolvePhoneNumber(item)
        if (phone.isNullOrBlank()) {
            showInfoDialog("Phone unavailable", "Phone number not available")
            return
        }
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
        UnifiedAppNotifier.notifySellieAction(
            this,
            "Seller contact opened",
            "Dialer opened for ${item.title}.",
            "seller_call_${item.id}",
            null,
            false
        )
    }

    /**
     * The smsto: scheme targets messaging apps. The body goes in the sms_body extra and holds a
     * greeting, the title and, if present, the description. A failed launch shows an error dialog
     * and posts no notification.
     */
    private fun sendSmsToSeller(item: Item) {
        val phone = resolvePhoneNumber(item)
        if (phone.isNullOrBlank()) {
            showInfoDialog("Phone unavailable", "Phone number not available")
            return
        }
        val message = buildString {
            append("Hi, I saw your item on Sellie: ")
            append(item.title)
            if (!item.description.isNullOrBlank()) {
                append("\n\n")
                append(item.description)
            }
        }
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$phone")).apply {
            putExtra("sms_body", message)
        }
        try {
            startActivity(intent)
            UnifiedAppNotifier.notifySellieAction(
                this,
                "Seller contact opened",
                "SMS opened for ${item.title}.",
                "seller_sms_${item.id}",
                null,
                false
            )
        } catch (_: Exception) {
            showErrorDialog("SMS error", "Unable to open SMS app")
        }
    }

    /**
     * Tries the regular WhatsApp package first, then the Business package, and shows an error only
     * if neither is installed. The wa.me link carries the normalized number and the URL-encoded
     * message, and the link is also passed to the notification.
     */
    private fun whatsappSeller(item: Item) {
        val rawPhone = resolvePhoneNumber(item)
        val cleanPhone = normalizePhoneForWhatsApp(rawPhone)
        if (cleanPhone.isNullOrBlank()) {
            showInfoDialog("Phone unavailable", "Phone number not available")
            return
        }

        val message = buildString {
            append("Hi, I'm interested in your item on Sellie:\n\n")
            append(item.title)
            if (!item.description.isNullOrBlank()) {
                append("\n\n")
                append(item.description)
            }
        }
        val encoded = Uri.encode(message)
        val url = "https://wa.me/$cleanPhone?text=$encoded"
        val uri = Uri.parse(url)
        try {
            val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                setPackage("com.whatsapp")
            }
            startActivity(intent)
            UnifiedAppNotifier.notifySellieAction(
                this,
                "Seller contact opened",
                "WhatsApp opened for ${item.title}.",
                "seller_whatsapp_${item.id}",
                url,
                false
            )
        } catch (_: ActivityNotFoundException) {
            // Fall back to WhatsApp Business
            try {
                val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                    setPackage("com.whatsapp.w4b")
                }
                startActivity(intent)
                UnifiedAppNotifier.notifySellieAction(
                    this,
                    "Seller contact opened",
                    "WhatsApp Business opened for ${item.title}.",
                    "seller_whatsapp_${item.id}",
                    url,
                    false
                )
            } catch (_: ActivityNotFoundException) {
                showErrorDialog("WhatsApp error", "WhatsApp is not installed")
            }
        }
    }

    /**
     * Removes spaces, dashes, brackets and a leading +, rewrites a leading 0 in numbers of ten or
     * more characters, then keeps digits only. Fewer than 9 digits gives null. For example, "0712
     * 345-678" becomes "254712345678", while "+44 (20) 7946" becomes "44207946", which is too
     * short and gives null.
     */
    private fun normalizePhoneForWhatsApp(raw: String?): String? {
        if (raw.isNullOrBlank()) return null
        var p = raw.trim()
            .replace(" ", "")
            .replace("-", "")
            .replace("(", "")
            .replace(")", "")

        if (p.startsWith("+")) p = p.substring(1)
        // Local numbers with a leading 0 get the 254 country prefix
        if (p.startsWith("0") && p.length >= 10) p = "254" + p.substring(1)

        val digits = StringBuilder()
        for (c in p) {
            if (c.isDigit()) digits.append(c)
        }
        val normalized = digits.toString()
        if (normalized.length >= 9) {
            return normalized
        }
        return null
    }

    /**
     * Chat starts by creating an item offer. The chat screen opens later, when uiState carries a
     * chat_created: message, which setupObservers handles.
     */
    private fun chatWithSeller(item: Item) {
        viewModel.createItemOffer(item.id)
    }

    /**
     * Uses the same login and own-item gates as chat, then opens a dialog with the item's title,
     * formatted price and first non-empty image.
     */
    private fun showMakeOfferDialog() {
        val currentItem = item ?: return
        val currentUserId = viewModel.getCurrentUserId()
        if (currentUserId == null) {
            showLoginRequiredDialog(
                message = "Please login to make an offer",
                loginIntent = Intent(this, PhoneVerificationActivity::class.java)
            )
            return
        }
        val ownerId = currentItem.user?.id
        if (ownerId == currentUserId.toIntOrNull()) {
            showInfoDialog("Own item", "You cannot make an offer on your own item")
            return
        }
        val dialogView = layoutInflater.inflate(
            com.mirovan.studyhub.R.layout.dialog_make_offer,
            null
        )
        val imageView = dialogView.findViewById<ImageView>(
            com.mirovan.studyhub.R.id.iv_item_image
        )
        val titleView = dialogView.findViewById<TextView>(
            com.mirovan.studyhub.R.id.tv_item_title
        )
        val priceView = dialogView.findViewById<TextView>(
            com.mirovan.studyhub.R.id.tv_item_price
        )
        val amountInput = dialogView.findViewById<TextInputEditText>(
            com.mirovan.studyhub.R.id.et_offer_amount
        )

        titleView.text = currentItem.title
        priceView.text = formatPrice(currentItem.price, currentItem.currency)
        currentItem.images.firstOrNull()?.takeIf { it.isNotEmpty() }?.let { image ->
            Glide.with(this)
                .load(image)
                .placeholder(com.mirovan.studyhub.R.drawable.placeholder_image)
                .error(com.mirovan.studyhub.R.drawable.placeholder_image)
                .into(imageView)
        }

        // The positive button gets a null listener here and is rewired in the show listener. This
        // keeps the dialog open on invalid input, where the default handler would dismiss it on
        // any press.
        val dialog = MaterialAlertDialogBuilder(this)
            .setTitle("Make an Offer")
            .setView(dialogView)
            .setPositiveButton("Send Offer", null)
            .setNegativeButton("Cancel", null)
            .create()

        // Validate the amount before dismissing the dialog
        dialog.setOnShowListener {
            // getButton only returns the button after the dialog has been shown, which is why it
            // is fetched inside the show listener.
            dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).setOnClickListener {
                val raw = amountInput.text?.toString()?.trim().orEmpty()
                val offerAmount = raw.toDoubleOrNull()
                // Valid offers are positive and strictly below the listed price. For a price of
                // 100, an offer of 99.99 is sent, while 0, -5, 100 and "abc" each set a field
                // error and leave the dialog open.
                if (offerAmount == null || offerAmount <= 0) {
                    amountInput.error = "Enter a valid offer amount"
                } else {
                    if (offerAmount >= currentItem.price) {
                        amountInput.error = "Offer must be less than the listed price"
                        return@setOnClickListener
                    }
                    viewModel.makeOffer(currentItem.id, offerAmount)
                    dialog.dismiss()
                }
            }
        }

        dialog.show()
    }
    
    /**
     * Needs a loaded item, a signed-in user and a different owner before the offer request that
     * opens a chat. The own-item check compares only user.id.
     */
    private fun startChat() {
        item?.let { currentItem ->
            val currentUserId = viewModel.getCurrentUserId()
            if (currentUserId == null) {
                showLoginRequiredDialog(
                    message = "Please login to chat",
                    loginIntent = Intent(this, PhoneVerificationActivity::class.java)
                )
                return
            }
            val ownerId = currentItem.user?.id
            if (ownerId == currentUserId.toIntOrNull()) {
                showInfoDialog("Own item", "This is your own item")
                return
            }
            chatWithSeller(currentItem)
        }
    }
    
    /**
     * The message dialogs differ only in their text. Each one is skipped once the activity is
     * finishing or destroyed, because showing a dialog on a window that is going away raises a
     * window token error.
     */
    private fun showInfoDialog(title: String, message: String) {
        if (!isFinishing && !isDestroyed) {
            MaterialAlertDialogBuilder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show()
        }
    }
    
    private fun showErrorDialog(title: String, message: String) {
        if (!isFinishing && !isDestroyed) {
            MaterialAlertDialogBuilder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show()
        }
    }
    
    private fun showSuccessDialog(title: String, message: String) {
        if (!isFinishing && !isDestroyed) {
            MaterialAlertDialogBuilder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show()
        }
    }

    /**
     * The positive button starts the given login intent, and Cancel only closes the dialog.
     */
    private fun showLoginRequiredDialog(message: String, loginIntent: Intent) {
        if (!isFinishing && !isDestroyed) {
            MaterialAlertDialogBuilder(this)
                .setTitle("Login required")
                .setMessage(message)
                .setPositiveButton("Login") { _, _ ->
                    startActivity(loginIntent)
                }
                .setNegativeButton("Cancel", null)
                .show()
        }
    }
    
    /**
     * Finishes the activity directly. The toolbar's up button is hidden in setupToolbar, and the
     * custom back arrow uses the back dispatcher instead.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
    
    /**
     * There are two launch forms. Passing an id makes the view model load the item, while passing
     * a parcelled Item hands it to setItem. EXTRA_ITEM_ID is public so other screens can build the
     * intent themselves, while the item key stays private.
     */
    companion object {
        const val EXTRA_ITEM_ID = "item_id"
        private const val EXTRA_ITEM = "item"
        
        fun newIntent(context: Context, itemId: String): Intent {
            return Intent(context, ItemDetailsActivity::class.java).apply {
                putExtra(EXTRA_ITEM_ID, itemId)
            }
        }

        fun newIntent(context: Context, item: Item): Intent {
            return Intent(context, ItemDetailsActivity::class.java).apply {
                putExtra(EXTRA_ITEM, item)
            }
        }
    }
}
