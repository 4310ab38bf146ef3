// Stand-in for Flutter's FlutterApplication, which no reachable registry serves: a plain
// Application, with no Flutter engine behind it.
package io.flutter.app

import android.app.Application

/**
 * Unlike Flutter's, onCreate starts no Flutter initialization.
 */
open class FlutterApplication : Application()
