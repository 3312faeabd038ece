/*
 * Collects independent top-level helpers: reflective calls to a class's attach, loadAgent and
 * detach methods, a small least-squares polynomial fit, text-range and selection arithmetic,
 * checks and lookups for kotlinx.serialization descriptors, a Sentry start-up gate, a
 * semantics-tree walk for scroll capture, and several Compose screens and sections. Most functions
 * stand alone and keep no shared state. fitPolynomial builds every inner product through
 * dotProduct, and getPropertySignatureWithDefaults turns flag bits into the switches of
 * getPropertySignature. StateDrivenScreen collects a StateFlow and passes each value to
 * WebViewScreen, and collectScrollCaptureNodes calls itself for each scrollable node it reports.
 * Several helpers report bad input only by throwing: IllegalArgumentException from require-style
 * checks and IllegalStateException from error().
 */
package net.bytebuddy.agent

import android.content.Context
import android.database.SQLException
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.serialization.b_2
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState
import com.teldavia.home.screen.home.UserCardItem
import com.teldavia.strings.R
import com.teldavia.ui.compose.EmptyMessage
import com.teldavia.ui.compose.PagerIndicator
import com.teldavia.ui.compose.shimmer
import com.teldavia.ui.theme.CardShape
import com.teldavia.ui.theme.DefaultShimmer
import com.teldavia.ui.theme.IconGradientStops
import com.teldavia.ui.theme.LocalAppTypography
import com.teldavia.ui.theme.LocalPaddingTheme
import com.teldavia.ui.theme.LocalTeldaviaColors
import com.teldavia.ui.theme.PlaceholderShape
import app.flow.HomeScreenUiState
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import java.io.DataOutputStream
import java.io.IOException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.math.min
import kotlin.math.sqrt
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.JvmPropertySignature
import kotlinx.coroutines.a0_2
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Works only through reflection, so vm has to expose the static attach(String), loadAgent(String,
 * String) and detach() methods at runtime. The same object returned by attach receives the other
 * two calls.
 */
public fun loadAgentViaReflection(
    vm: Class<*>,
    pid: String,
    agentJar: String
) {
    // The null receiver passed to invoke means attach has to be static.
    val vmInstance = vm.getMethod("attach", String::class.java).invoke(null, pid)
    try {
        // The second loadAgent argument is null, so no option string is passed with the jar path.
        vm.getMethod("loadAgent", String::class.java, String::class.java).invoke(vmInstance, agentJar, null)
    } finally {
        // Detach sits in finally, so the attached instance is released even when loadAgent throws;
        // that exception still propagates after detach runs.
        vm.getMethod("detach").invoke(vmInstance)
    }
}

/**
 * Character.isSpaceChar also accepts Unicode space separators such as the no-break space, which
 * Character.isWhitespace rejects. Either test being true is enough.
 */
public fun isWhitespaceOrSpace(ch: Char): Boolean =
    Character.isWhitespace(ch) || Character.isSpaceChar(ch)

/**
 * Least-squares fit of a polynomial of degree min(2, sampleCount − 1) through the first
 * sampleCount points, using a QR decomposition built by Gram-Schmidt. coeffs receives the
 * coefficients in ascending powers, so it needs at least deg + 1 slots. Example: points (0,1) and
 * (1,3) give deg 1, and the back substitution yields coeffs[0] = 1 and coeffs[1] = 2, i.e. y = 1 +
 * 2x.
 */
public fun fitPolynomial(
    xCoords: FloatArray,
    yCoords: FloatArray,
    sampleCount: Int,
    coeffs: FloatArray
) {
    val m = sampleCount
    // One point fits a constant, two points a line, and three or more a quadratic. With m = 0 this
    // evaluates to −1 before the require below rejects the call.
    val deg = min(2, m - 1)
    require(m != 0) { "At least one point must be provided" }
    val deg1 = deg + 1
    // Row i holds x_j raised to the power i for every sample j, so an x of 2 contributes 1, 2, 4
    // to rows 0, 1, 2.
    val basisArray = Array(deg1) { FloatArray(m) }
    for (j in 0 until m) {
        basisArray[0][j] = 1.0f
        for (i in 1 until deg1) {
            basisArray[i][j] = basisArray[i - 1][j] * xCoords[j]
        }
    }
    // orthonormalBasis becomes the rows of Q, and dotProducts becomes the upper-triangular R whose
    // entry [i][k] is q_i · basis_k.
    val orthonormalBasis = Array(deg1) { FloatArray(m) }
    val dotProducts = Array(deg1) { FloatArray(deg1) }
    for (i in 0 until deg1) {
        val vector = orthonormalBasis[i]
        System.arraycopy(basisArray[i], 0, vector, 0, m)
        // Each projection is taken from the already partly reduced vector (the modified
        // Gram-Schmidt order), which keeps rounding errors smaller than projecting the original
        // row.
        for (k in 0 until i) {
            val projection = dotProduct(vector, orthonormalBasis[k])
            for (j in 0 until m) {
                vector[j] -= orthonormalBasis[k][j] * projection
            }
        }
        var norm = sqrt(dotProduct(vector, vector).toDouble()).toFloat()
        // Clamping the norm keeps the scaling below from dividing by zero when a power row is
        // fully absorbed by earlier rows, as happens when all x values are equal.
        if (norm < 1e-6f) {
            norm = 1e-6f
        }
        val invNorm = 1f / norm
        for (j in 0 until m) {
            vector[j] *= invNorm
        }
        val dotProductRow = dotProducts[i]
        // Entries left of the diagonal are set to zero because q_i is orthogonal to the lower
        // powers, which keeps R upper-triangular for the back substitution.
        for (k in 0 until deg1) {
            dotProductRow[k] = if (k < i) 0.0f else dotProduct(
                vector,
                basisArray[k]
            )
        }
    }
    // Back substitution over the upper triangular system
    for (i in deg downTo 0) {
        // The right-hand side is q_i · y. Coefficients above i are already solved, because i runs
        // downward. Example with deg 2 and i = 1: sum = q1·y − R[1][2]·coeffs[2], then coeffs[1] =
        // sum / R[1][1].
        var sum = dotProduct(orthonormalBasis[i], yCoords)
        val row = dotProducts[i]
        val next = i + 1
        // The loop counts k down from deg to i + 1 inclusive. It is skipped for i = deg, where
        // nothing above the diagonal is left.
        if (next <= deg) {
            var k = deg
            while (true) {
                sum -= row[k] * coeffs[k]
                if (k != next) {
                    k -= 1
                } else {
                    break
                }
            }
        }
        // row[i] is the diagonal entry of R.
        coeffs[i] = sum / row[i]
    }
}

/**
 * Each end is clamped to 0..length independently, and start and end are not reordered. Example:
 * with length 5, (−2, 9) becomes (0, 5).
 */
public fun TextFieldBuffer.setSelectionClamped(start: Int, end: Int) {
    selection = TextRange(start.coerceIn(0, length), end.coerceIn(0, length))
}

/**
 * Decides whether Sentry should initialise with options. It throws IllegalStateException instead
 * of returning false when mixed SDK versions are detected. It returns true when skipping is off,
 * when optionsToInit is null or when force-init is set. Otherwise it returns true only if
 * optionsToInit's initPriority ordinal is not above that of options, so equal priorities let the
 * new options override.
 */
public fun shouldInitializeSentry(
    optionsToInit: SentryOptions?,
    options: SentryOptions,
    skipIfOptionsAlreadyHaveASentry: Boolean,
): Boolean {
    val isAndroid = io.sentry.util.f_2.a
    // The detector swap happens before the check below, so that check runs on the replaced
    // detector.
    if (!isAndroid && options.versionDetector is io.sentry.n2) {
        options.versionDetector = io.sentry.o_2(options, 1)
    }
    // The error is logged through the options logger first, so it reaches the configured log even
    // though error() then aborts the call.
    if (options.versionDetector.a()) {
        options.logger.t(
            SentryLevel.ERROR,
            "Not initializing Sentry because mixed SDK versions have been detected.",
        )

        // The troubleshooting link in the message follows the same isAndroid flag used above.
        val url =
            if (isAndroid) {
                "https://docs.sentry.io/platforms/android/troubleshooting/mixed-versions"
            } else {
                "https://docs.sentry.io/platforms/java/troubleshooting/mixed-versions"
            }

        val message =
            "Sentry SDK has detected a mix of versions. This is not supported and likely leads to crashes. Please always use the same version " +
                "of all SDK modules (dependencies). See $url for more details."
        error(message)
    }

    // If there is no other options object with a Sentry instance, initialize
    if (!skipIfOptionsAlreadyHaveASentry || optionsToInit == null || options.isForceInit) {
        return true
    }

    // If there are other options objects, is this one allowed to override?
    return optionsToInit.initPriority.ordinal <= options.initPriority.ordinal
}

/**
 * Runs block with receiver and scope on the calling thread and converts its outcome into the value
 * returned to the caller. It returns COROUTINE_SUSPENDED when the block suspends or when scope.A
 * answers a0_2.e. It rethrows the exception held by an s_2 state, and otherwise returns
 * a0_2.I(state).
 */
public fun invokeCoroutineUndispatched(
    scope: kotlinx.coroutines.internal.s_2,
    receiver: kotlinx.coroutines.internal.s_2,
    block: (Any?, Any?) -> Any?,
): Any? {
    val result: Any? = try {
        // Blocks that are not a_2 instances go through b_2.a0. Both paths pass receiver first and
        // scope second.
        if (block !is kotlin.coroutines.jvm.internal.a_2) {
            androidx.media3.common.util.b_2.a0(block, receiver, scope)
        } else {
            block.invoke(receiver, scope)
        }
    } catch (e: Throwable) {
        // A throwable from the block is not rethrown here. It is wrapped as a value and fed to
        // scope.A like a normal result, and the state that comes back decides whether it is thrown
        // at the end.
        kotlinx.coroutines.s_2(e, false)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = scope.A(result)
    if (state === a0_2.e) return COROUTINE_SUSPENDED
    if (state is kotlinx.coroutines.s_2) throw state.a
    return a0_2.I(state)
}

/**
 * Strips prefix from the dotted string reached through .a.a. Example: "a.b.c" with prefix "a.b"
 * gives "c". "a.bc.d" with prefix "a.b" fails the '.' test and is returned unchanged, and a name
 * equal to the prefix gives v8.c.d.
 */
public fun v8.c.relativeFqName(prefix: v8.c): v8.c {
    val nameFqName = this.a
    val segmentPrefix = prefix.a

    // Prefix must be the root or be followed by a '.' in this name
    if (this != prefix && !segmentPrefix.c()) {
        val name = nameFqName.a
        val prefixName = segmentPrefix.a
        // Checking the character right after the prefix rejects matches that end in the middle of
        // a segment.
        if (!name.startsWith(prefixName) || name[prefixName.length] != '.') return this
    }
    // When segmentPrefix.c() is true the name is returned as it is, with nothing cut.
    if (segmentPrefix.c()) return this

    // Remove the package prefix and the following '.'
    return if (this == prefix) v8.c.d

    else v8.c(nameFqName.a.substring(
        segmentPrefix.a.length + 1 // +1 dot
    ))
}

/**
 * Always throws. Example: code 5 with message "busy" gives "Error code: 5, message: busy", while a
 * null message gives just "Error code: 5".
 */
public fun throwSqlError(code: Int, message: String?) {
    val errorMsg = buildString {
        append("Error code: $code")
        if (message != null) append(", message: $message")
    }
    throw SQLException(errorMsg)
}

/**
 * Maps a descriptor to a b_2 constant. Enum kinds are matched first, whatever the serial name. All
 * other kinds are matched on the serial name with '?' removed, with nullability taken from
 * isNullable. Example: "kotlin.Int?" with isNullable true gives INT_NULLABLE. The array types have
 * no nullable variant, and unmatched names give UNKNOWN.
 */
public fun SerialDescriptor.getNavType(): b_2 {
    val baseClassName = this.serialName.replace("?", "")

    if (this.kind == SerialKind.ENUM) {
        return if (isNullable) b_2.ENUM_NULLABLE else b_2.ENUM
    }

    // Any other kind is resolved by its serial name alone
    return when (baseClassName) {
        "kotlin.Int" -> if (isNullable) b_2.INT_NULLABLE else b_2.INT
        "kotlin.Boolean" -> if (isNullable) b_2.BOOL_NULLABLE else b_2.BOOL
        "kotlin.Double" -> if (isNullable) b_2.DOUBLE_NULLABLE else b_2.DOUBLE
        "kotlin.Float" -> if (isNullable) b_2.FLOAT_NULLABLE else b_2.FLOAT
        "kotlin.Long" -> if (isNullable) b_2.LONG_NULLABLE else b_2.LONG
        "kotlin.String" -> if (isNullable) b_2.STRING_NULLABLE else b_2.STRING
        "kotlin.IntArray" -> b_2.INT_ARRAY
        "kotlin.DoubleArray" -> b_2.DOUBLE_ARRAY
        "kotlin.BooleanArray" -> b_2.BOOL_ARRAY
        "kotlin.FloatArray" -> b_2.FLOAT_ARRAY
        "kotlin.LongArray" -> b_2.LONG_ARRAY
        "kotlin.Array" -> b_2.ARRAY
        else -> {
            // A prefix match also accepts serial names that continue after
            // "kotlin.collections.ArrayList".
            if (baseClassName.startsWith("kotlin.collections.ArrayList")) {
                b_2.LIST
            } else {
                b_2.UNKNOWN
            }
        }
    }
}

/**
 * Passing false to Class.forName loads the class without running its static initialisers. A null
 * receiver means Class.forName uses the bootstrap loader. Only ClassNotFoundException becomes
 * null; other errors such as LinkageError still propagate.
 */
public fun ClassLoader?.loadClassOrNull(fqName: String): Class<*>? {
    return try {
        Class.forName(fqName, false, this)
    } catch (e: ClassNotFoundException) {
        null
    }
}

/**
 * Walks the semantics tree and reports every visible node with non-empty bounds that can
 * scroll vertically; the subtrees of reported nodes are searched recursively one level deeper.
 */
public fun collectScrollCaptureNodes(
    node: androidx.compose.ui.semantics.o_2,
    depth: Int,
    accumulator: (androidx.compose.ui.scrollcapture.f_2) -> Unit
) {
    // pending holds nodes still to visit. Its count pending.g both ends the walk at zero and
    // indexes the next entry taken, so nodes are taken from the end.
    val pending = androidx.compose.runtime.collection.b_2(
        arrayOfNulls<androidx.compose.ui.semantics.o_2>(16),
        0
    )
    var children = node.g(false, false)

    while (true) {
        // The children of the last non-reported node are appended at the current end of pending.
        pending.d(pending.g, children)
        while (true) {
            if (pending.g == 0) return

            val child = pending.k(pending.g - 1) as androidx.compose.ui.semantics.o_2
            val config = child.d

            // Hidden nodes and nodes with this property are skipped together with their children
            if (androidx.compose.ui.platform.j2_2.d(child)
                || config.c.c(androidx.compose.ui.semantics.q_2.i)
            ) {
                continue
            }

            // Every node that reaches this point must have coordinates, or the walk aborts with an
            // exception.
            val coordinates = child.c()
                ?: throw androidx.compose.foundation.text.input.internal.n0_2.f("Expected semantics node to have a coordinator.")
            val bounds = a.b_2.K(androidx.compose.ui.layout.v_2.d(coordinates))
            // Bounds with zero or negative width or height are skipped together with their whole
            // subtree.
            if (bounds.a >= bounds.c || bounds.b >= bounds.d) {
                continue
            }

            val verticalScrollAction = androidx.compose.ui.semantics.k.b(config, androidx.compose.ui.semantics.j.e)
            val scrollRange = androidx.compose.ui.semantics.k.b(
                config,
                androidx.compose.ui.semantics.q_2.t
            ) as androidx.compose.ui.semantics.i_2?
            if (verticalScrollAction != null && scrollRange != null &&
                (scrollRange.b.invoke() as Number).toFloat() > 0f
            ) {
                val childDepth = depth + 1
                accumulator(androidx.compose.ui.scrollcapture.f_2(child, childDepth, bounds, coordinates))
                // Scrollable children may themselves contain further scrollable nodes
                collectScrollCaptureNodes(child, childDepth, accumulator)
                continue
            }
            // Breaking out of the inner loop makes the outer loop push this node's children. Depth
            // stays the same because the node itself was not reported.
            children = child.g(false, false)
            break
        }
    }
}

/**
 * Builds a k0.e_2 from the display density and the current font scale. It uses l0.b_2.a(fontScale)
 * as the converter and falls back to k0.q_2(fontScale) when that returns null.
 */
public fun Context.createDensity(): k0.e_2 {
    val fontScale = resources.configuration.fontScale

    val converter = l0.b_2.a(fontScale) ?: k0.q_2(fontScale)

    return k0.e_2(
        resources.displayMetrics.density,
        fontScale,
        converter
    )
}

/**
 * Fills the available space with a single web view. Its state is remembered across recompositions
 * for the fixed start address.
 */
@Composable
public fun WebViewScreen(
    modifier: Modifier,
    state: HomeScreenUiState,
    onEvent: (Any?) -> Unit,
    onChangeBottomBar: (Boolean) -> Unit
) {
    val url = "https://google.com"
    val webViewState = rememberWebViewState(url = url)
    Box(modifier = Modifier.fillMaxSize()) {
        WebView(
            state = webViewState,
            modifier = Modifier.fillMaxSize(),
            onCreated = { }
        )
    }
}

/**
 * collectAsState subscribes to the flow and recomposes on each emission, passing the latest value
 * down. The wrapping lambda forwards the bottom-bar flag unchanged.
 */
@Composable
public fun StateDrivenScreen(
    state: StateFlow<HomeScreenUiState>,
    onEvent: (Any?) -> Unit,
    onChangeBottomBar: (Boolean) -> Unit
) {
    val homeState by state.collectAsState()
    WebViewScreen(
        modifier = Modifier,
        state = homeState,
        onEvent = onEvent,
        onChangeBottomBar = { onChangeBottomBar(it) }
    )
}

/**
 * Draws a shimmering loading skeleton: a card holding three 40 dp placeholder bars with a divider
 * before the last one, then a 150 × 30 dp bar, then an empty lazy list, all spaced by the theme's
 * padding values.
 */
@Composable
public fun HomeContent(modifier: Modifier) {
    val placeholderColor = LocalTeldaviaColors.current.placeholder
    val spacing = LocalPaddingTheme.current
    Column(
        modifier = modifier.padding(16.dp),
    ) {
        Box(
            modifier = modifier
                .background(LocalTeldaviaColors.current.surface, CardShape)
                .shimmer(DefaultShimmer)
        ) {
            Column(
                modifier = Modifier.padding(horizontal = spacing.screenPadding, vertical = spacing.itemSpacing)
            ) {
                // Padding comes before background, so the top itemSpacing stays uncoloured and the
                // bar is painted only in the rest of the 40 dp.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .padding(top = spacing.itemSpacing)
                        .background(placeholderColor, PlaceholderShape)
                )
                Spacer(modifier = Modifier.height(24.dp))
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .padding(top = spacing.itemSpacing)
                        .background(placeholderColor, PlaceholderShape)
                )
                Spacer(modifier = Modifier.height(20.dp))
                HorizontalDivider(modifier = Modifier.padding(top = spacing.blockSpacing))
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .padding(top = spacing.itemSpacing)
                        .background(placeholderColor, PlaceholderShape)
                )
            }
        }
        Spacer(modifier = Modifier.height(spacing.blockSpacing))
        Box(
            modifier = Modifier
                .size(150.dp, 30.dp)
                .shimmer(DefaultShimmer)
                .background(placeholderColor, PlaceholderShape)
        )
        Spacer(modifier = Modifier.height(spacing.blockSpacing))
        LazyColumn(verticalArrangement = Arrangement.spacedBy(spacing.itemSpacing)) { }
    }
}

/**
 * Renders a header row with a one-line, ellipsised title, followed by an empty-state message of
 * fixed 100 dp height.
 */
@Composable
public fun TransactionsSection(
    onClick: () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalTeldaviaColors.current.background, RectangleShape)
    ) {
        val spacing = LocalPaddingTheme.current
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = spacing.sectionPadding)
                .padding(horizontal = spacing.screenPadding),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.home_last_transactions_title),
                modifier = Modifier.fillMaxWidth().weight(0.5f),
                color = Color.DarkGray,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalAppTypography.current.text.sectionTitle
            )
        }

        EmptyMessage(
            modifier = Modifier.height(100.dp),
            message = stringResource(R.string.transaction_no_transaction_found),
        )
    }
}

/**
 * state.userCards and its cards must be non-null, or the !! throws a NullPointerException. The
 * pager reads its page count from cards.size, so the page index always matches a card.
 */
@Composable
public fun MyCardsSection(
    state: HomeScreenUiState,
    onEvent: () -> Unit = {},
    onChangeBottomBar: (Boolean) -> Unit = {}
) {
    val cards = state.userCards?.cards!!
    val pagerState = rememberPagerState { cards.size }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalTeldaviaColors.current.background, RectangleShape)
    ) {
        val spacing = LocalPaddingTheme.current
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = spacing.screenPadding)
                .padding(horizontal = spacing.screenPadding),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "My Cards",
                modifier = Modifier.fillMaxWidth().weight(0.5f),
                color = Color.DarkGray,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalAppTypography.current.text.sectionTitle
            )
            // Show All appears only when cards exist, and tapping it calls
            // onChangeBottomBar(false). Next to the title, the weights 0.5 and 0.2 split the row's
            // free width 5:2, so 350 dp gives 250 dp and 100 dp.
            if (cards.isNotEmpty()) {
                Text(
                    text = "Show All",
                    modifier = Modifier
                        .clickable { onChangeBottomBar(false) }
                        .fillMaxWidth()
                        .weight(0.2f),
                    color = Color.Black,
                    fontWeight = FontWeight.Bold,
                    textDecoration = TextDecoration.Underline,
                    textAlign = TextAlign.End,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalAppTypography.current.text.link
                )
            }
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = spacing.screenPadding)
                .padding(horizontal = spacing.screenPadding)
        ) {
            // PageSize.Fill makes each page as wide as the pager, and page n renders cards[n].
            HorizontalPager(
                state = pagerState,
                pageSize = PageSize.Fill
            ) { page ->
                UserCardItem(
                    card = cards[page],
                    state = state,
                    onEvent = onEvent,
                    onChangeBottomBar = onChangeBottomBar
                )
            }
            Spacer(modifier = Modifier.height(spacing.itemSpacing))
            if (cards.isNotEmpty()) {
                // Reading currentPage during composition makes the indicator recompose when the
                // user swipes to another page.
                PagerIndicator(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(bottom = spacing.sectionPadding),
                    pageCount = pagerState.pageCount,
                    currentPage = pagerState.currentPage,
                    dotSize = 4.dp,
                    spacing = 4.dp
                )
            }
            Spacer(modifier = Modifier.height(spacing.itemSpacing))
        }
    }
}

/**
 * imageVector and label are resource ids resolved by painterResource and stringResource. The icon
 * is centred white on a 50 dp gradient tile, and the null contentDescription marks it as
 * decorative to accessibility services.
 */
@Composable
public fun IconWithLabel(
    modifier: Modifier,
    imageVector: Int,
    label: Int
) {
    Row(
        modifier = modifier
            .wrapContentHeight()
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(16.dp))
        Box(
            modifier = Modifier
                .size(50.dp)
                .background(Brush.linearGradient(*IconGradientStops), CardShape)
        ) {
            Icon(
                painter = painterResource(imageVector),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center),
                tint = Color.White
            )
        }
        Spacer(modifier = Modifier.width(10.dp))
        Text(
            text = stringResource(label),
            modifier = modifier.padding(end = 16.dp),
            color = Color.Black,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            style = LocalAppTypography.current.text.sectionTitle
        )
    }
}

/**
 * Writes the entries of b as an Int count followed, for each entry, by the key in modified UTF-8,
 * an Int byte length and the raw bytes. A reader must use the same order. Example: one entry "ab"
 * with 3 bytes takes 4 + 4 + 4 + 3 = 15 bytes. writeUTF throws UTFDataFormatException for keys
 * whose encoding exceeds 65535 bytes.
 */
@Throws(IOException::class)
public fun androidx.media3.datasource.cache.g_2.writeCacheEntries(dos: DataOutputStream) {
    dos.writeInt(b.size)
    for ((key, value) in b) {
        dos.writeUTF(key)
        dos.writeInt(value.size)
        dos.write(value)
    }
}

/**
 * Checks only when serializer is a g_2. If the set that b1_2.b returns for the actual descriptor
 * contains the discriminator key, it throws IllegalStateException naming both serial names.
 * Otherwise it returns without effect.
 */
public fun checkDiscriminatorConflict(
    serializer: kotlinx.serialization.j,
    actualSerializer: kotlinx.serialization.j,
    classDiscriminator: String
) {
    if (serializer is kotlinx.serialization.g_2 &&
        kotlinx.serialization.internal.b1_2.b(actualSerializer.descriptor).contains(classDiscriminator)
    ) {
        val baseName = serializer.descriptor.serialName
        val actualName = actualSerializer.descriptor.serialName
        error(
            "Sealed class '$actualName' cannot be serialized as base class '$baseName' because" +
                    " it has property name that conflicts with JSON class discriminator '$classDiscriminator'. " +
                    "You can either change class discriminator in JsonConfiguration, " +
                    "rename property with @SerialName annotation or fall back to array polymorphism")
    }
}

/**
 * Updates the receiver from one pointer event. The upper 32 bits of each packed position go to a
 * and the lower 32 bits to b as float bit patterns. Example: a packed value with upper bits
 * 0x3F800000 and lower bits 0x40000000 passes 1.0f to a and 2.0f to b. Events for which r_2.c is
 * true add no positions.
 */
public fun z.c.addPointerEvent(event: androidx.compose.ui.input.pointer.s_2) {
    if (androidx.compose.ui.input.pointer.r_2.a(event)) {
        b()
    }
    val eventTime = event.b
    if (!androidx.compose.ui.input.pointer.r_2.c(event)) {
        // A null history is treated as empty. Historical samples are added before the current one,
        // so times reach a and b in increasing order.
        val history = event.k ?: emptyList()
        for (h in 0 until history.size) {
            val historicalChange = history[h] as androidx.compose.ui.input.pointer.d_2
            val historicalTime = historicalChange.a
            val packedValue = historicalChange.c_2
            a.a(Float.fromBits((packedValue shr 32).toInt()), historicalTime)
            b.a(Float.fromBits((packedValue and 0xffffffffL).toInt()), historicalTime)
        }

        val packedValue = event.l
        a.a(Float.fromBits((packedValue shr 32).toInt()), eventTime)
        b.a(Float.fromBits((packedValue and 0xffffffffL).toInt()), eventTime)
    }

    if (androidx.compose.ui.input.pointer.r_2.c(event)) {
        // The gap is measured against the time stored by the previous call. With a previous time
        // of 100 and a current time of 150, the gap 50 exceeds 40, so b() is called.
        if (eventTime - c_2 > 40L) {
            b()
        }
    }
    // Stored on every call, including calls that added no positions, so the next gap is always
    // measured from the latest event.
    c_2 = eventTime
}

/**
 * Computes where [range] ends up after the text between [replaceStart] and [replaceEnd]
 * has been replaced by [insertedLength] characters.
 */
public fun adjustTextRange(
    replaceStart: Int,
    replaceEnd: Int,
    insertedLength: Int,
    range: TextRange
): TextRange {
    var newStart = range.start
    val currentEnd = range.end

    // A range ending before the replacement is not affected.
    if (currentEnd < replaceStart) return range

    var newEnd = replaceStart
    // The range covers the whole replacement, so its end moves by the length change. Example:
    // [2,10] with [4,6] replaced by 5 chars gives [2,13]. A collapsed cursor moves entirely: [4,4]
    // with 2 chars inserted at 4 gives [6,6].
    if (newStart <= replaceStart && replaceEnd <= currentEnd) {
        val delta = insertedLength - (replaceEnd - replaceStart)
        if (newStart == currentEnd) {
            newStart += delta
        }
        newEnd = currentEnd + delta
    } else if (newStart > replaceStart && currentEnd < replaceEnd) {
        newEnd = replaceStart + insertedLength
        newStart = newEnd
    } else if (newStart < replaceEnd) {
        if (replaceStart < newStart) {
            newStart = replaceStart + insertedLength
            newEnd = insertedLength - (replaceEnd - replaceStart) + currentEnd
        }
    } else {
        // The range starts at or after replaceEnd, so both ends shift by the length change.
        // Example: [9,12] with [4,8] replaced by 2 chars gives [7,10].
        val delta = insertedLength - (replaceEnd - replaceStart)
        newStart += delta
        newEnd = currentEnd + delta
    }
    return TextRange(newStart, newEnd)
}

/**
 * Formats a half-open interval. Example: (5, 5) gives "Random range is empty: [5, 5)."
 */
public fun emptyRangeMessage(from: Number, until: Number): String =
    "Random range is empty: [$from, $until)."

/**
 * Throws IllegalStateException for enum, primitive and polymorphic kinds, checked in that order.
 * All other kinds return silently.
 */
public fun checkPolymorphicKind(kind: SerialKind) {
    // As long as we don't support 'type' parameter, only composite classes are supported
    if (kind is SerialKind.ENUM) {
        error("Enums cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead")
    }
    if (kind is PrimitiveKind) {
        error("Primitives cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead")
    }
    if (kind is PolymorphicKind) {
        error("Actual serializer for polymorphic cannot be polymorphic itself")
    }
}

/**
 * Does nothing for non-null receivers. Example: a null receiver with msg "id" throws "id should
 * not be null".
 */
public fun Any?.requireNotNullMessage(msg: String) {
    if (this == null) throw IllegalArgumentException(msg + " should not be null")
}

/**
 * Checks that radix is in the range of `MIN_RADIX ... MAX_RADIX`.
 * Throws an exception if it isn't.
 */
public inline fun checkRadix(radix: Int) {
    // 2 and 36 equal Character.MIN_RADIX and MAX_RADIX. A radix of 1 fails with "radix 1 was not
    // in valid range 2..36".
    require(radix in 2..36) { "radix $radix was not in valid range ${2..36}" }
}

/**
 * The first JsonClassDiscriminator among the descriptor's own annotations overrides the json
 * configuration value. Without one, configuration.c is returned.
 */
public fun getClassDiscriminator(descriptor: SerialDescriptor, json: Json): String {
    for (annotation in descriptor.annotations) {
        if (annotation is JsonClassDiscriminator) {
            return annotation.discriminator
        }
    }
    return json.configuration.c
}

/**
 * Two nulls are equal through the identity check, while one null makes the result false. Nested
 * object arrays are compared recursively, and primitive and unsigned arrays by content, so
 * arrayOf(intArrayOf(1, 2)) equals a fresh copy. Arrays of different element types reach ==, which
 * compares arrays by identity and so gives false.
 */
@OptIn(ExperimentalUnsignedTypes::class)
public fun deepArrayEquals(o1: Array<*>?, o2: Array<*>?): Boolean {
    if (o1 === o2) return true
    if (o1 == null || o2 == null) return false
    if (o1.size != o2.size) return false
    for (i in o1.indices) {
        val e1 = o1[i]
        val e2 = o2[i]
        if (e1 === e2) continue
        if (e1 == null || e2 == null) return false
        val eq =
            when {
                e1 is Array<*> && e2 is Array<*> -> deepArrayEquals(e1, e2)

                // Unsigned arrays are compared by their contents
                e1 is UByteArray && e2 is UByteArray -> e1.contentEquals(e2)
                e1 is UShortArray && e2 is UShortArray -> e1.contentEquals(e2)
                e1 is UIntArray && e2 is UIntArray -> e1.contentEquals(e2)
                e1 is ULongArray && e2 is ULongArray -> e1.contentEquals(e2)

                e1 is ByteArray && e2 is ByteArray -> e1.contentEquals(e2)
                e1 is CharArray && e2 is CharArray -> e1.contentEquals(e2)
                e1 is ShortArray && e2 is ShortArray -> e1.contentEquals(e2)
                e1 is IntArray && e2 is IntArray -> e1.contentEquals(e2)
                e1 is LongArray && e2 is LongArray -> e1.contentEquals(e2)
                e1 is FloatArray && e2 is FloatArray -> e1.contentEquals(e2)
                e1 is DoubleArray && e2 is DoubleArray -> e1.contentEquals(e2)
                e1 is BooleanArray && e2 is BooleanArray -> e1.contentEquals(e2)
                else -> e1 == e2
            }
        if (!eq) return false
    }
    return true
}

/**
 * toIndex equal to size is accepted as an exclusive bound. With size 5, toIndex 5 passes and 6
 * throws.
 */
public fun checkToIndex(toIndex: Int, size: Int) {
    if (toIndex > size)
        throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
}

/**
 * Returns the numeric value of the Char instance as a decimal digit.
 */
public inline fun Char.digitToIntImpl(): Int {
    // Character.digit with radix 10 also accepts decimal digits of other Unicode scripts and
    // returns −1 for anything else.
    val digit = Character.digit(this, 10)
    if (digit < 0) {
        throw IllegalArgumentException("Char $this is not a decimal digit")
    }
    return digit
}

/**
 * Iterates over u's indices only, so v must be at least as long as u and its extra entries are
 * ignored. In fitPolynomial this limits the y values used to the first sampleCount.
 */
public fun dotProduct(u: FloatArray, v: FloatArray): Float {
    var result = 0.0f
    for (i in u.indices) {
        result += u[i] * v[i]
    }
    return result
}

/**
 * Without ignoreCase, only identical characters match. Otherwise the uppercase forms are compared,
 * and then the lowercase forms of those, so 'a' and 'A' match through their common 'A'.
 */
public fun Char.equalsIgnoreCaseChar(other: Char, ignoreCase: Boolean): Boolean {
    if (this == other) return true
    if (!ignoreCase) return false

    val thisUpper = this.uppercaseChar()
    val otherUpper = other.uppercaseChar()

    return thisUpper == otherUpper || thisUpper.lowercaseChar() == otherUpper.lowercaseChar()
}

public fun c2.a_2.executeSql(
    sql: String
) {
    // The statement returned by U(sql) is stepped once. use closes it afterwards, even when step
    // throws.
    this.U(sql).use { stmt ->
        stmt.step()
    }
}

/**
 * Any exception from the resource lookup, such as the one for View.NO_ID, gives "UNKNOWN" instead
 * of propagating.
 */
public fun getViewIdName(view: View): String {
    return try {
        view.context.resources.getResourceEntryName(view.id)
    } catch (e: Exception) {
        "UNKNOWN"
    }
}

/**
 * Returns null when the property has no JVM signature extension. When field is true, the answer
 * comes only from the field signature and the synthetic method is never consulted. Otherwise the
 * synthetic method signature is returned if syntheticMethod is true and one is present, and null
 * in every other case.
 */
public fun getPropertySignature(
    proto: ProtoBuf.Property,
    nameResolver: kotlin.reflect.jvm.internal.impl.metadata.deserialization.d_2,
    typeTable: kotlin.reflect.jvm.internal.impl.metadata.deserialization.g_2,
    field: Boolean,
    syntheticMethod: Boolean,
    uninitializedField: Boolean
): MemberSignature? {
    val signature = androidx.media3.common.util.b_2.x(
        proto,
        kotlin.reflect.jvm.internal.impl.metadata.jvm.a_2.d
    ) as JvmPropertySignature?
    if (signature == null) return null

    if (field) {
        val fieldSignature = u8.g_2.b(
            proto,
            nameResolver,
            typeTable,
            uninitializedField,
        )
        return if (fieldSignature != null)
            MemberSignature.fromJvmMemberSignature(fieldSignature)
        else null
    }

    if (syntheticMethod && signature.hasSyntheticMethod()) {
        return MemberSignature.fromMethod(nameResolver, signature.syntheticMethod)
    }

    return null
}

/**
 * Calls [getPropertySignature], taking the field and synthetic method switches from the bits 8 and 16 of [flags].
 */
public fun getPropertySignatureWithDefaults(
    property: ProtoBuf.Property,
    nameResolver: kotlin.reflect.jvm.internal.impl.metadata.deserialization.d_2,
    typeTable: kotlin.reflect.jvm.internal.impl.metadata.deserialization.g_2,
    flags: Int
): MemberSignature? {
    // A set bit turns its switch off. Flags 8 keeps only the synthetic-method lookup, and flags 24
    // turns off both lookups, so the result is always null. uninitializedField is always true
    // here.
    return getPropertySignature(
        property,
        nameResolver,
        typeTable,
        field = (flags and 8) == 0,
        syntheticMethod = (flags and 16) == 0,
        uninitializedField = true
    )
}

/**
 * Lets an h_2 back a delegated property. Each read calls invoke() and ignores thisRef and
 * property.
 */
public inline operator fun <T> kotlin.reflect.jvm.internal.impl.storage.h_2<T>.getValue(thisRef: Any?, property: KProperty<*>): T = invoke()
