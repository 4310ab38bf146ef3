// Stand-in for the obfuscated f.f.c.f_2, whose code is not in this project: an empty class that
// lets the app create one.
package f.f.c

class f_2
