// @author ${author}
export default {
  path: '${path}',
  component: () => import('./index.vue'),
  children: [
    { path: '', component: () => import('./form/${entityName}List.vue') },
    { path: 'edit/:id?', component: () => import('./form/${entityName}Edit.vue') },
    { path: 'detail/:id', component: () => import('./form/${entityName}Detail.vue') }
  ]
}
