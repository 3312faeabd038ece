/*
 * Defines a closed set of navigation targets, each a serializable singleton with a fixed route
 * string. Callers can pass an object itself as a typed target or read its route.
 */
package com.teldavia.navigation.domain.model

import kotlinx.serialization.Serializable

@Serializable
sealed class Destination(val route: String) {

    /**
     * As data objects, these print their own names from toString.
     */
    @Serializable data object Splash : Destination("splash")
    @Serializable data object Kyc    : Destination("kyc")
    @Serializable data object Intro  : Destination("intro")
    @Serializable data object Faq    : Destination("faq")


    @Serializable data object About    : Destination("about")


    /**
     * Login and its siblings extend Destination directly, so they are named
     * Destination.Registration.Login yet are not Registration instances.
     */
    sealed class Registration(route: String) : Destination(route) {
        @Serializable data object Login         : Destination("login")
        @Serializable data object Register      : Destination("register")
        @Serializable data object ForgetPassword : Destination("forget")
        @Serializable data object ChangePassword : Destination("change")
    }

    sealed class Home(route: String) : Destination(route) {
        /**
         * The home/ prefix is only part of each string; these objects also extend Destination
         * directly.
         */
        @Serializable data object Main        : Destination("home/main")
        @Serializable data object Transfer : Destination("home/transfer")
    
        @Serializable data object Profile     : Destination("home/profile")
        @Serializable data object Transactions: Destination("home/transactions")
        @Serializable data object OrderCard: Destination("home/order")
        @Serializable data object ChangeCardCPin: Destination("home/pin")
        @Serializable data object Cards: Destination("home/cards")
    }
}
