// Stand-in for com.google.firebase.ktx.Firebase (not served): the receiver of the ktx entry points.
package com.google.firebase.ktx

object Firebase
